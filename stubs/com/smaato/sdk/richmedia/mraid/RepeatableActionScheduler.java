// Stand-in for the Smaato SDK: runs an action again and again.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler {
    public void schedule() {
    }
}
