// Stand-in for the Smaato SDK: the video module.
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object M(DiConstructor diConstructor) {
        return null;
    }

    public static Object N(DiConstructor diConstructor) {
        return null;
    }

    public static Object n(DiConstructor diConstructor) {
        return null;
    }

    public static Object r(DiConstructor diConstructor) {
        return null;
    }

    public static Object T(DiConstructor diConstructor) {
        return null;
    }

    public static Object u(DiConstructor diConstructor) {
        return null;
    }

    public static Object U(DiConstructor diConstructor) {
        return null;
    }

    public static Object W(DiConstructor diConstructor) {
        return null;
    }

    public static Object d0(DiConstructor diConstructor) {
        return null;
    }

    public static Object F(DiConstructor diConstructor, String name) {
        return null;
    }

    public static void g(DiRegistry registry) {
    }

    public static void m(DiRegistry registry) {
    }

    public static void c0(DiRegistry registry) {
    }

    public static void k(VideoModuleInterface module, AdPresenterNameShaper shaper, DiRegistry registry) {
    }
}
