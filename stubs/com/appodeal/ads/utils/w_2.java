// Stand-in for the Appodeal SDK: its executors; e.a runs background network work.
package com.appodeal.ads.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class w_2 {
    public static final w_2 e = new w_2();
    public final Executor a = Executors.newSingleThreadExecutor();
}
