// Stand-in for OneSignal internals: its preferences, with the outcomes-v2 switch.
package com.onesignal;

public class u2_2 {
    public boolean outcomesV2Enabled;
}
