/*
 * Dispatches one fixed action on the object passed to accept, picking it by an int selector set at
 * construction; the public constants are ready-made instances for selectors 0 to 20. Each case
 * casts the object to the type its action needs, then either calls a listener method on it or
 * hands it to a static method of another class. A selector with no matching case, including 20 and
 * any negative value, falls through to the default branch. An object of the wrong type makes the
 * cast throw ClassCastException.
 */
package app.richmedia.dispatch;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.d_2;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/**
 * Runs one of a fixed set of actions on the accepted object, chosen by {@link #selector}.
 */
public final class ActionConsumer implements Consumer {

    /**
     * These are shared instances, and each constant's selector is the case it runs, so renumbering
     * a case changes what the constant does.
     */
    public static final ActionConsumer VISIBILITY_HAPPEN = new ActionConsumer(0);
    public static final ActionConsumer RICH_MEDIA_DI_SETUP = new ActionConsumer(1);
    public static final ActionConsumer MRAID_CALLBACK_INIT = new ActionConsumer(2);
    public static final ActionConsumer MRAID_VISIBILITY_CHECK = new ActionConsumer(3);
    public static final ActionConsumer MRAID_COLLAPSE = new ActionConsumer(4);
    public static final ActionConsumer MRAID_CALLBACK_SETUP = new ActionConsumer(5);
    public static final ActionConsumer WEB_VIEW_LOADED = new ActionConsumer(6);
    public static final ActionConsumer JS_PROMPT_VIOLATION = new ActionConsumer(7);
    public static final ActionConsumer VIDEO_DI_SETUP_C = new ActionConsumer(8);
    public static final ActionConsumer VIDEO_DI_SETUP = new ActionConsumer(9);
    public static final ActionConsumer MEDIA_FILE_PARSE_ERROR = new ActionConsumer(10);
    public static final ActionConsumer PLAYER_LAYER_SETUP = new ActionConsumer(11);
    public static final ActionConsumer PLAYER_LAYER_DISPOSE = new ActionConsumer(12);
    public static final ActionConsumer PLAYER_ERROR = new ActionConsumer(13);
    public static final ActionConsumer PLAYER_CLICK = new ActionConsumer(14);
    public static final ActionConsumer PLAYER_RESUMED = new ActionConsumer(15);
    public static final ActionConsumer PROGRESS_INDICATOR = new ActionConsumer(16);
    public static final ActionConsumer VIDEO_COMPLETED = new ActionConsumer(17);
    public static final ActionConsumer PLAYER_RELEASE = new ActionConsumer(18);
    public static final ActionConsumer RENDER_PROCESS_GONE = new ActionConsumer(19);
    public static final ActionConsumer CONTENT_LOADED = new ActionConsumer(20);

    /**
     * Only accept reads it, and since it is final, an instance always runs the same action.
     */
    public final int selector;

    /**
     * @param selector selects the action that {@link #accept(Object)} runs.
     */
    public ActionConsumer(final int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(final Object object) {
        // The object's type must match the chosen case: for example, VISIBILITY_HAPPEN (0) needs a
        // VisibilityTrackerListener and RICH_MEDIA_DI_SETUP (1) needs a DiRegistry.
        switch (selector) {
            case 0:
                ((VisibilityTrackerListener) object).onVisibilityHappen();
                break;
            case 1:
                // Cases 1, 2, 5 and 8 to 12 do nothing to the object themselves; they only cast it
                // and pass it to a static method of the named class.
                RichMediaModuleInterface.n((DiRegistry) object);
                break;
            case 2:
                MraidInteractor.o((MraidInteractor.Callback) object);
                break;
            case 3:
                ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
                break;
            case 4:
                ((MraidInteractor.Callback) object).processCollapse();
                break;
            case 5:
                MraidInteractor.H((MraidInteractor.Callback) object);
                break;
            case 6:
                ((RichMediaWebView.Callback) object).onWebViewLoaded();
                break;
            // The violation is reported with the fixed type string JS_PROMPT_DIALOG.
            case 7:
                ((RichMediaWebView.Callback) object).onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            case 8:
                VideoModuleInterface.c0((DiRegistry) object);
                break;
            case 9:
                VideoModuleInterface.m((DiRegistry) object);
                break;
            case 10:
                MediaFileParser.b((ParseError) object);
                break;
            case 11:
                DiPlayerLayer.y((DiRegistry) object);
                break;
            case 12:
                DiPlayerLayer.d((DiRegistry) object);
                break;
            case 13:
                ((VastVideoPlayer.EventListener) object).onAdError();
                break;
            case 14:
                ((VastVideoPlayer.EventListener) object).onAdClick();
                break;
            case 15:
                ((VastVideoPlayer.EventListener) object).onResumed();
                break;
            // This case always passes true, so this constant can only show the indicator, never
            // hide it.
            case 16:
                ((VastVideoPlayerView) object).showProgressIndicator(true);
                break;
            case 17:
                ((d_2.b_2) object).onVideoCompleted();
                break;
            case 18:
                // Runs a release sequence on the object in a set order: the onNotNull call with g
                // and ON_RELEASE, then clearing i, then calling a(), then stop followed by release
                // on field a.
                final d_2 player = (d_2) object;
                Objects.onNotNull(
                        player.g,
                        app.viewability.ViewabilityActions.ON_RELEASE
                );
                player.i.clear();
                player.a();
                player.a.stop();
                player.a.release();
                break;
            case 19:
                ((VastElementPresenter.Listener) object).onRenderProcessGone();
                break;
            // Selector 20 (CONTENT_LOADED) lands here, as does any value outside 0 to 19, so every
            // such instance expects a VastElementPresenter.
            default:
                ((VastElementPresenter) object).onContentLoaded();
                break;
        }
    }
}
