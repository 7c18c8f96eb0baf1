/*
 * A Runnable base that keeps a task's name as its log tag, together with the SDK it belongs to.
 */
package app.zones;

import app.core.CoreSdk;
import core.Logger;

/**
 * A named background task of the SDK, with the SDK it runs for and its log helpers.
 */
public abstract class BaseTask implements Runnable {
    public final String tag;
    public final CoreSdk sdk;
    public final Logger logger;
    public final boolean isWide;

    public BaseTask(String name, CoreSdk sdk, boolean isWide) {
        this.tag = name;
        this.sdk = sdk;
        // The logger reference is copied once, so a later change to sdk.logger is not seen by this
        // task.
        this.logger = sdk.logger;
        this.isWide = isWide;
    }

    public void logInfo(String message) {
        logger.e(tag, message);
    }

    public void logError(String message) {
        logger.error(tag, Boolean.TRUE, message, null);
    }
}
