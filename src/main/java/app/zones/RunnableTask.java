/*
 * Wraps a Runnable as a BaseTask named TaskRunnable so the task system can schedule it. The first
 * constructor passes false for the isWide flag.
 */
package app.zones;

import core.SdkContext;

public class RunnableTask extends BaseTask {

    public final Runnable runnable;

    public RunnableTask(SdkContext sdk, Runnable runnable) {
        super("TaskRunnable", sdk, false);
        this.runnable = runnable;
    }

    public RunnableTask(SdkContext sdk, boolean isWide, Runnable runnable) {
        super("TaskRunnable", sdk, isWide);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
