// Stand-in for the Smaato SDK: the MRAID bridge's interactor (one-letter statics: its steps; u/A/y/q hand data-provider values to the handle* methods).
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import java.util.List;

public class MraidInteractor {
    public void handleAddEventListener(String event) {
    }

    public void handleUrlOpen(String url) {
    }

    public void handleExpand(String url) {
    }

    public void handlePlayVideo(String url) {
    }

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
    }

    public void handleExposureChange(MraidExposureProperties properties) {
    }

    public void handleLocationPropertiesChange(MraidLocationProperties properties) {
    }

    public void handleAppOrientationChange(MraidAppOrientation orientation) {
    }

    public void handleAudioVolumeLevelChange(MraidAudioVolumeLevel level) {
    }

    public static void r(Callback callback) {
    }

    public static void o(Callback callback) {
    }

    public static void H(Callback callback) {
    }

    public static void F(MraidInteractor interactor, Callback callback) {
    }

    public static void x(MraidInteractor interactor, Callback callback) {
    }

    public static void u(MraidInteractor interactor, MraidExposureProperties value) {
        interactor.handleExposureChange(value);
    }

    public static void A(MraidInteractor interactor, MraidLocationProperties value) {
        interactor.handleLocationPropertiesChange(value);
    }

    public static void y(MraidInteractor interactor, MraidAppOrientation value) {
        interactor.handleAppOrientationChange(value);
    }

    public static void q(MraidInteractor interactor, MraidAudioVolumeLevel value) {
        interactor.handleAudioVolumeLevelChange(value);
    }

    public static void B(MraidInteractor interactor, Rect value) {
    }

    public static void t(MraidInteractor interactor, Rect value) {
    }

    public static void G(MraidInteractor interactor, Rect value) {
    }

    public static void v(MraidInteractor interactor, Rect value) {
    }

    public static void d(MraidInteractor interactor, MraidStateMachineFactory.State value) {
    }

    public static void s(MraidInteractor interactor, List value) {
    }

    public static void n(MraidInteractor interactor, Boolean value) {
    }

    public static void C(Rect rect, Callback callback) {
    }

    public static void m(Rect rect, Callback callback) {
    }

    public static void g(Rect rect, Callback callback) {
    }

    public static void i(Rect rect, Callback callback) {
    }

    public static void a(PlacementType value, Callback callback) {
    }

    public static void c(MraidAppOrientation value, Callback callback) {
    }

    public static void D(MraidLocationProperties value, Callback callback) {
    }

    public static void E(MraidAudioVolumeLevel value, Callback callback) {
    }

    public static void b(Boolean value, Callback callback) {
    }

    public static void w(MraidExposureProperties value, Callback callback) {
    }

    public static void f(MraidOrientationProperties value, Callback callback) {
    }

    public static void z(MraidStateMachineFactory.State value, Callback callback) {
    }

    public static void p(String value, Callback callback) {
    }

    public static void h(String value, Callback callback) {
    }

    public static void e(String value, Callback callback) {
    }

    public interface Callback {
        void processHide();

        void processVisibilityParamsCheck();

        void processCollapse();
    }
}
