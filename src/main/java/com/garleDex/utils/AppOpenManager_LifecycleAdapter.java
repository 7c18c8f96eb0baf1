package com.garleDex.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import tracking.MethodCallLog;

/**
 * Forwards lifecycle events to AppOpenManager. Only ON_START is handled, and it calls onStart.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallLog logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass has no target method.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip when the logger shows onStart was already dispatched
                Integer calledMask = (Integer) ((Map) logger.calledMethods).get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 marks onStart as dispatched. The mask is written back before the check, so
                // only the first dispatch for this logger runs.
                boolean wasCalled = (mask & 1) != 0;
                ((Map) logger.calledMethods).put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            // Without a logger, every ON_START reaches onStart.
            owner.onStart();
        }
    }
}
