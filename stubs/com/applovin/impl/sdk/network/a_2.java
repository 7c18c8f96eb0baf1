// Stand-in for AppLovin SDK internals: the callback of an API request (c: answer and code, a: failure code).
package com.applovin.impl.sdk.network;

public class a_2 {
    public interface c_2<T> {
        void c(T answer, int code);

        void a(int code);
    }
}
