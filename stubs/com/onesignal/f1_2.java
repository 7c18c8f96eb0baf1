// Stand-in for OneSignal internals: its logger (only its type is used).
package com.onesignal;

public class f1_2 {
}
