// Stand-in for the Appodeal SDK: a task runner whose callback hears the start (a) and the end (b) of a task.
package com.appodeal.ads.utils;

public class c_2 {
    public interface b_2 {
        void a();

        void b();
    }
}
