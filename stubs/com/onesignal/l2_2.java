// Stand-in for OneSignal internals: its REST API client (only its type is used).
package com.onesignal;

public class l2_2 {
}
