// Stand-in for the Appodeal SDK: the native ads manager (only its type is used).
package com.appodeal.ads;

public class w_2 {
}
