// Stand-in for the OneSignal SDK: a notification's title (b), body (c) and text (d).
package com.onesignal;

public class k1_2 {
    public String b = "";
    public String c = "";
    public String d;
}
