/*
 * Binds one MraidInteractor to an action picked by kind, then forwards each accepted value to it.
 * Kinds 0 and 1 pass the interactor with a callback to static helpers, kinds 2 to 4 call a String
 * handler, and every other kind plays video with the String.
 */
package app.mraid.dispatch;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

// Forwards the accepted value to the interactor action chosen by kind.
public final class InteractorCallbackConsumer implements Consumer {

    public final int kind;
    /**
     * Held for the consumer's lifetime; every branch acts on this same interactor.
     */
    public final MraidInteractor interactor;

    public InteractorCallbackConsumer(MraidInteractor mraidInteractor, int kind) {
        this.kind = kind;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MraidInteractor.F(this.interactor, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidInteractor.x(this.interactor, (MraidInteractor.Callback) obj);
                return;
            case 2:
                this.interactor.handleAddEventListener((String) obj);
                return;
            case 3:
                this.interactor.handleUrlOpen((String) obj);
                return;
            case 4:
                this.interactor.handleExpand((String) obj);
                return;
            default:
                this.interactor.handlePlayVideo((String) obj);
                return;
        }
    }
}
