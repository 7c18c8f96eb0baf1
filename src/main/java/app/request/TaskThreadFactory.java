/*
 * Makes worker threads named "AppodealXTask #1", "#2" and so on from a shared atomic counter. Each
 * runs at maximum priority, with uncaught exceptions logged by ThreadExceptionLogger.
 */
package app.request;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

//简单线程工厂
//指定前缀，创建递增线程ID
//设置最高优先级
//子线程统一异常捕捉
public final class TaskThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;

    public TaskThreadFactory() {
        this.threadCounter = new AtomicInteger(1);
    }

    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps names unique across concurrent calls.
        Thread thread = new Thread(runnable, "AppodealXTask #" + this.threadCounter.getAndIncrement());
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.setUncaughtExceptionHandler(new ThreadExceptionLogger(this));
        return thread;
    }
}
