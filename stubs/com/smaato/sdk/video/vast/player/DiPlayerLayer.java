// Stand-in for the Smaato SDK: DI registration of the VAST player.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiPlayerLayer {
    /**
     * These factories return null and d, i and y register nothing, unlike the SDK's.
     */
    public static Object A(DiConstructor diConstructor) {
        return null;
    }

    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(DiConstructor diConstructor) {
        return null;
    }

    public static Object x(DiConstructor diConstructor) {
        return null;
    }

    public static Object z(DiConstructor diConstructor) {
        return null;
    }

    public static void d(DiRegistry registry) {
    }

    public static void i(DiRegistry registry) {
    }

    public static void y(DiRegistry registry) {
    }
}
