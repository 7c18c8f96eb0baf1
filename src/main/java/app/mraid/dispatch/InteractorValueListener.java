/*
 * Subscribes one MraidInteractor to a change notifier. Each value the notifier emits arrives in
 * onNextValue, is cast to the type the chosen kind expects, and is handed with the interactor to
 * the matching handler. Kinds 0 to 10 go through static helpers, and any other kind is treated as
 * an orientation-properties change. The kind and interactor are fixed at construction, so one
 * listener serves one stream of values.
 */
package app.mraid.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

// Hands each new value to the interactor handler chosen by kind.
public final class InteractorValueListener implements ChangeNotifier.Listener {

    public final int kind;
    public final MraidInteractor interactor;

    public InteractorValueListener(MraidInteractor mraidInteractor, int kind) {
        this.kind = kind;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void onNextValue(Object obj) {
        // A value of the wrong type for the kind fails at the cast with a ClassCastException
        // before any handler runs.
        switch (this.kind) {
            case 0:
                MraidInteractor.u(this.interactor, (MraidExposureProperties) obj);
                return;
            case 1:
                MraidInteractor.A(this.interactor, (MraidLocationProperties) obj);
                return;
            case 2:
                MraidInteractor.y(this.interactor, (MraidAppOrientation) obj);
                return;
            case 3:
                MraidInteractor.q(this.interactor, (MraidAudioVolumeLevel) obj);
                return;
            // Kinds 4 to 7 all carry a Rect, so only the kind, not the value's type, tells these
            // four handlers apart; a listener built with the wrong one of these kinds would not
            // fail.
            case 4:
                MraidInteractor.B(this.interactor, (Rect) obj);
                return;
            case 5:
                MraidInteractor.t(this.interactor, (Rect) obj);
                return;
            case 6:
                MraidInteractor.G(this.interactor, (Rect) obj);
                return;
            case 7:
                MraidInteractor.v(this.interactor, (Rect) obj);
                return;
            case 8:
                MraidInteractor.d(this.interactor, (MraidStateMachineFactory.State) obj);
                return;
            case 9:
                MraidInteractor.s(this.interactor, (List) obj);
                return;
            case 10:
                // Casting null to Boolean succeeds, so a null value reaches the helper as null
                // rather than failing here.
                MraidInteractor.n(this.interactor, (Boolean) obj);
                return;
            default:
                this.interactor.handleOrientationPropertiesChange((MraidOrientationProperties) obj);
                return;
        }
    }
}
