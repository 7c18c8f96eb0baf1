/*
 * Captures one Rect at construction and passes it, with each accepted MraidInteractor.Callback, to
 * one of four static helpers chosen by kind. Kinds other than 0 to 2 all use the last helper.
 */
package app.mraid.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

// Passes the held rect and the accepted callback to the interactor method chosen by kind.
public final class RectCallbackConsumer implements Consumer {

    public final int kind;
    /**
     * Shared by reference with whoever built the consumer; nothing here copies or replaces it.
     */
    public final Rect rect;

    public RectCallbackConsumer(Rect rect, int kind) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MraidInteractor.C(this.rect, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidInteractor.m(this.rect, (MraidInteractor.Callback) obj);
                return;
            case 2:
                MraidInteractor.g(this.rect, (MraidInteractor.Callback) obj);
                return;
            default:
                MraidInteractor.i(this.rect, (MraidInteractor.Callback) obj);
                return;
        }
    }
}
