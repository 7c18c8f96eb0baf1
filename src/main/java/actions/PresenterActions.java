/*
 * One Consumer class standing for two shared actions, picked by kind: 0 fires a rich media
 * callback's impression, and any other value hides a video player view's progress indicator.
 */
package actions;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

/**
 * Stateless presenter actions; kind picks the call made on the accepted object.
 */
public final class PresenterActions implements Consumer {
    public static final PresenterActions IMPRESSION_ACTION = new PresenterActions(0);
    public static final PresenterActions PLAYER_VIEW_ACTION = new PresenterActions(1);

    public final int kind;

    public PresenterActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // The cast follows kind, so handing in the other action's object throws
        // ClassCastException; kind 1 and, say, 5 both reach the default branch.
        switch (kind) {
            case 0:
                ((RichMediaAdInteractor.Callback) obj).onImpressionTriggered();
                break;
            // Kind 1: the click URL is resolved, so the progress shown while resolving goes away.
            default:
                ((VastVideoPlayerView) obj).showProgressIndicator(false);
                break;
        }
    }
}
