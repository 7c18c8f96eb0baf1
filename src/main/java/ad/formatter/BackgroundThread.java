/*
 * Starts a named HandlerThread during construction and binds a Handler to its Looper, so callers
 * can post work to that thread through looperThread.handler. Uncaught exceptions on that thread go
 * to CrashHandler.
 */
package ad.formatter;

import android.os.Handler;
import android.os.HandlerThread;

import logging.CrashHandler;

public class BackgroundThread extends Thread {

    // Singleton
    public static BackgroundThread instance;
    public LooperThread looperThread;

    public BackgroundThread() {

        looperThread = new LooperThread(BackgroundThread.class.getSimpleName());
        looperThread.start();
        // getLooper blocks until the started thread has prepared its Looper, so start() must run
        // first.
        looperThread.handler = new Handler(looperThread.getLooper());
    }


    public class LooperThread extends HandlerThread {

        public Handler handler;

        public LooperThread(String name) {

            super(name);
            setUncaughtExceptionHandler(new CrashHandler());
        }
    }

}
