/*
 * Maps each kind to one fixed action on the object passed to accept, so a single stateless class
 * can stand in for many one-line consumers. The eighteen shared static instances cover kinds 0 to
 * 17. For each one, accept casts the argument to the type that action needs, then either calls a
 * method on it or passes it to a static helper. An argument of the wrong type fails at that cast
 * with a ClassCastException before any action runs.
 */
package app.mraid.dispatch;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Runs the fixed action chosen by kind on the accepted object.
public final class ActionConsumer implements Consumer {

    /**
     * Each shared instance holds only its final kind, so one object can be reused from any number
     * of call sites without the calls affecting each other.
     */
    public static final ActionConsumer mraidReady = new ActionConsumer(0);
    public static final ActionConsumer whateverNotifier = new ActionConsumer(1);
    public static final ActionConsumer webViewDestroyer = new ActionConsumer(2);
    public static final ActionConsumer webViewErrorHandler = new ActionConsumer(3);
    public static final ActionConsumer adViolationReporter = new ActionConsumer(4);
    public static final ActionConsumer videoModuleInit = new ActionConsumer(5);
    public static final ActionConsumer parseErrorHandler = new ActionConsumer(6);
    public static final ActionConsumer mediaFileErrorHandler = new ActionConsumer(7);
    public static final ActionConsumer playerLayerInit = new ActionConsumer(8);
    public static final ActionConsumer companionShownNotifier = new ActionConsumer(9);
    public static final ActionConsumer adClickNotifier = new ActionConsumer(10);
    public static final ActionConsumer muteNotifier = new ActionConsumer(11);
    public static final ActionConsumer unmuteNotifier = new ActionConsumer(12);
    public static final ActionConsumer impressionNotifier = new ActionConsumer(13);
    public static final ActionConsumer impressionCompleter = new ActionConsumer(14);
    public static final ActionConsumer macrosInit = new ActionConsumer(15);
    public static final ActionConsumer renderedNotifier = new ActionConsumer(16);
    public static final ActionConsumer viewDetacher = new ActionConsumer(17);

    /**
     * Set once by the constructor and never changed; it is the instance's only state.
     */
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            case 1:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 2:
                ((RichMediaWebView) obj).destroy();
                return;
            case 3:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            // Reports a violation tagged JS_ON_BEFORE_UNLOAD_DIALOG through the same callback type
            // that kind 3 uses for errors.
            case 4:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 5:
                // Kinds 5, 8 and 15 all take a DiRegistry and pass it to a static helper of a
                // different class each.
                VideoModuleInterface.g((DiRegistry) obj);
                return;
            case 6:
                ParseError parseError = (ParseError) obj;
                return;
            case 7:
                MediaFileParser.d((ParseError) obj);
                return;
            case 8:
                DiPlayerLayer.i((DiRegistry) obj);
                return;
            // Kinds 9 to 12 each fire one event method on the same VastVideoPlayer.EventListener
            // type, so one listener can be driven by four shared instances.
            case 9:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 10:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 11:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 12:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
            // Kinds 13 and 14 accept the same listener type but call different methods on it.
            case 13:
                ((com.smaato.sdk.video.vast.player.d_2.b_2) obj).onVideoImpression();
                return;
            case 14:
                ((com.smaato.sdk.video.vast.player.d_2.b_2) obj).d();
                return;
            case 15:
                DiMacros.b((DiRegistry) obj);
                return;
            case 16:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
            // Reached for kind 17 and also for any kind a caller builds outside 0 to 16, negatives
            // included, so an unexpected kind is treated as a detach request on a
            // VastElementPresenter.
            default:
                ((VastElementPresenter) obj).detachView();
                return;
        }
    }
}
