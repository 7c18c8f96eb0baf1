/*
 * Pairs a captured target with an action and applies that action to each accepted value. The
 * constructor overload that is chosen fixes the kind, so callers never pass a kind directly. Kinds
 * 0 to 6 feed an MRAID value plus a callback to static helpers, and kinds 10 to 14 write the
 * accepted value into a VAST model builder. The remaining kinds act on presenters, players,
 * dialogs and views. The constructors only assign kinds 0 to 21 and both fields are final, so each
 * instance runs the same single branch for its whole life.
 */
package app.mraid.dispatch;

import app.callback.PointConsumer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.LinkedList;
import java.util.Objects;

// Applies the accepted value to the captured target; the constructor used fixes the kind.
public final class TargetConsumer implements Consumer {

    /**
     * Chosen by the constructor from the target's static type. A bare null argument would not
     * compile because many overloads match, while a typed null picks that overload's kind.
     */
    public final int kind;
    /**
     * Stored as Object and cast back in accept to the type matching the kind, which holds only
     * because kind and target are always set together.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 6 hand the captured MRAID value first and the accepted callback
                // second to a static helper.
                MraidInteractor.a((PlacementType) this.target, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidInteractor.c((MraidAppOrientation) this.target, (MraidInteractor.Callback) obj);
                return;
            case 2:
                MraidInteractor.D((MraidLocationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 3:
                MraidInteractor.E((MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) obj);
                return;
            case 4:
                MraidInteractor.b((Boolean) this.target, (MraidInteractor.Callback) obj);
                return;
            case 5:
                MraidInteractor.w((MraidExposureProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 6:
                MraidInteractor.f((MraidOrientationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 7:
                MraidPresenterImpl.i((Whatever) this.target, (Consumer) obj);
                return;
            case 8:
                // Restores the orientation the activity had before it was locked.
                MraidPresenterImpl$a presenterCallback = (MraidPresenterImpl$a) this.target;
                // The assignment to FrameLayout compiles only because RichMediaAdContentView is a
                // FrameLayout; only its context is used.
                FrameLayout frameLayout = (RichMediaAdContentView) obj;
                OrientationManager orientationManager = presenterCallback.this$0.orientationManager;
                Context context = frameLayout.getContext();
                // Checked before orientationManager's originalOrientation is read and cleared
                // below.
                Threads.ensureMainThread();
                // Restores only when an original orientation was saved and the view's context is
                // an Activity; a view hosted in a non-Activity context is left alone and the saved
                // value is kept.
                if (!(orientationManager.originalOrientation == null || !(context instanceof Activity))) {
                    OrientationManager.setOrientation((Activity) context, orientationManager.originalOrientation);
                    // Clearing the saved value makes a repeated call do nothing.
                    orientationManager.originalOrientation = null;
                }
                return;
            case 9:
                com.smaato.sdk.richmedia.widget.d_2 dialogOwner = (com.smaato.sdk.richmedia.widget.d_2) this.target;
                Dialog dialog = (Dialog) obj;
                // Fails with a NullPointerException before the dialog is touched when no owner was
                // captured.
                Objects.requireNonNull(dialogOwner);
                dialog.dismiss();
                // The reset of field a comes after dismiss, so if dismiss throws, field a keeps
                // its old value.
                dialogOwner.a = null;
                return;
            // Kinds 10 to 14 each pass the accepted value to one setter on the captured builder,
            // so every value this consumer accepts goes into the same builder.
            case 10:
                ((CompanionAds.Builder) this.target).setRequired((CompanionAds.Required) obj);
                return;
            case 11:
                ((Extension.Builder) this.target).setType((String) obj);
                return;
            case 12:
                ((IconClicks.Builder) this.target).setIconClickThrough((String) obj);
                return;
            case 13:
                ((VastTree.Builder) this.target).setVersion((String) obj);
                return;
            case 14:
                ((ViewableImpression.Builder) this.target).setId((String) obj);
                return;
            case 15:
                VastVideoPlayerPresenter.b((VastVideoPlayerPresenter) this.target, (VastVideoPlayerView) obj);
                return;
            case 16:
                // Duration and volume are read from the captured player when accept runs, not when
                // the consumer was built; a consumer made at start and run later passes the values
                // current at that later call.
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                ((com.smaato.sdk.video.vast.player.d_2.b_2) obj).b(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
            case 17:
                // The touch coordinates are read from the captured event at accept time, not at
                // construction.
                MotionEvent motionEvent = (MotionEvent) this.target;
                com.smaato.sdk.video.vast.player.d_2 playerModel = (com.smaato.sdk.video.vast.player.d_2) obj;
                // Field g of the accepted model goes to Objects.onNotNull together with a
                // PointConsumer that already holds the coordinates.
                com.smaato.sdk.core.util.Objects.onNotNull(playerModel.g, new PointConsumer(motionEvent.getX(), motionEvent.getY(), 4));
                return;
            // Kinds 18 to 20 pass the target and the accepted value, in that order, to a static
            // helper of the target's own class.
            case 18:
                SystemMediaPlayer.e((SystemMediaPlayer) this.target, (VideoPlayer.OnVolumeChangeListener) obj);
                return;
            case 19:
                VastEventTrackerCreator.a((Tracking) this.target, (LinkedList) obj);
                return;
            case 20:
                VastElementView.e((VastElementView) this.target, (VastElementPresenter) obj);
                return;
            // Only kind 21 reaches here, since no constructor assigns a kind above 21.
            default:
                ((AnimationHelper) this.target).hideWithAnim((VastElementView) obj);
                return;
        }
    }

    /**
     * Each constructor assigns a distinct kind, so the overload the compiler resolves from the
     * argument's static type decides which branch accept will run.
     */
    public TargetConsumer(PlacementType placementType) {
        this.kind = 0;
        this.target = placementType;
    }

    public TargetConsumer(MraidAppOrientation mraidAppOrientation) {
        this.kind = 1;
        this.target = mraidAppOrientation;
    }

    public TargetConsumer(MraidLocationProperties mraidLocationProperties) {
        this.kind = 2;
        this.target = mraidLocationProperties;
    }

    public TargetConsumer(MraidAudioVolumeLevel mraidAudioVolumeLevel) {
        this.kind = 3;
        this.target = mraidAudioVolumeLevel;
    }

    public TargetConsumer(Boolean bool) {
        this.kind = 4;
        this.target = bool;
    }

    public TargetConsumer(MraidExposureProperties mraidExposureProperties) {
        this.kind = 5;
        this.target = mraidExposureProperties;
    }

    public TargetConsumer(MraidOrientationProperties mraidOrientationProperties) {
        this.kind = 6;
        this.target = mraidOrientationProperties;
    }

    public TargetConsumer(Whatever whatever) {
        this.kind = 7;
        this.target = whatever;
    }

    public TargetConsumer(MraidPresenterImpl$a presenterCallback) {
        this.kind = 8;
        this.target = presenterCallback;
    }

    public TargetConsumer(com.smaato.sdk.richmedia.widget.d_2 dialogOwner) {
        this.kind = 9;
        this.target = dialogOwner;
    }

    public TargetConsumer(CompanionAds.Builder builder) {
        this.kind = 10;
        this.target = builder;
    }

    public TargetConsumer(Extension.Builder builder) {
        this.kind = 11;
        this.target = builder;
    }

    public TargetConsumer(IconClicks.Builder builder) {
        this.kind = 12;
        this.target = builder;
    }

    public TargetConsumer(VastTree.Builder builder) {
        this.kind = 13;
        this.target = builder;
    }

    public TargetConsumer(ViewableImpression.Builder builder) {
        this.kind = 14;
        this.target = builder;
    }

    public TargetConsumer(VastVideoPlayerPresenter vastVideoPlayerPresenter) {
        this.kind = 15;
        this.target = vastVideoPlayerPresenter;
    }

    public TargetConsumer(VideoPlayer videoPlayer) {
        this.kind = 16;
        this.target = videoPlayer;
    }

    public TargetConsumer(SystemMediaPlayer systemMediaPlayer) {
        this.kind = 18;
        this.target = systemMediaPlayer;
    }

    public TargetConsumer(Tracking tracking) {
        this.kind = 19;
        this.target = tracking;
    }

    public TargetConsumer(VastElementView vastElementView) {
        this.kind = 20;
        this.target = vastElementView;
    }

    public TargetConsumer(AnimationHelper animationHelper) {
        this.kind = 21;
        this.target = animationHelper;
    }

    /**
     * Declared last yet assigns kind 17; kind numbers follow the branches in accept, not the order
     * of the constructors.
     */
    public TargetConsumer(MotionEvent motionEvent) {
        this.kind = 17;
        this.target = motionEvent;
    }
}
