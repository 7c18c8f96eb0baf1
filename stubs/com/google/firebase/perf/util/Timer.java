// Stand-in for Firebase Performance: a point in time (micros).
package com.google.firebase.perf.util;

public class Timer {

    public final long micros;

    public Timer() {
        micros = System.nanoTime() / 1000L;
    }
}
