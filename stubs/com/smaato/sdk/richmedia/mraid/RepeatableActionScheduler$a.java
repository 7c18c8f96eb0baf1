// Stand-in for the Smaato SDK: the scheduler's repeated action.
package com.smaato.sdk.richmedia.mraid;

public class RepeatableActionScheduler$a {
    public RepeatableActionScheduler this$0;
}
