// Stand-in for the OneSignal SDK: a subscription state and its JSON form.
package com.onesignal;

import org.json.JSONObject;

public class q1_2 {
    public final JSONObject state = new JSONObject();

    public Object b() {
        return state;
    }
}
