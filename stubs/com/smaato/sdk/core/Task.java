// Stand-in for the Smaato SDK: a running task.
package com.smaato.sdk.core;

public interface Task {
    void cancel();

    interface Listener {
    }
}
