// Stand-in for OneSignal internals: a parameter type (only its type is used).
package com.onesignal;

public class n2_2 {
}
