/*
 * Dispatches process lifecycle events to AppOpenManager with direct calls. Only ON_START reaches
 * onStart, calls flagged onAny are ignored, and a logger, when present, decides whether onStart
 * runs.
 */
package com.garleDex.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // AppOpenManager has no ON_ANY handler, so these calls do nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip when the logger shows onStart was already dispatched
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}
