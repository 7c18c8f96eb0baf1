/*
 * Delivers a CSM ad's passback to a presenter-builder listener. With kind 0 it defers to the
 * static CsmAdPresenterBuilderImpl.b; with any other kind it calls onCallPassbackUrl with the ad's
 * passback directly.
 */
package ads.callbacks;

import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PassbackUrlConsumer implements Consumer {

    public final int kind;
    public final CsmAdObject adObject;

    public PassbackUrlConsumer(CsmAdObject csmAdObject, int kind) {
        this.kind = kind;
        this.adObject = csmAdObject;
    }

    @Override
    public final void accept(Object listener) {
        switch (kind) {
            case 0: CsmAdPresenterBuilderImpl.b(adObject, (CsmAdPresenterBuilder.Listener) listener); return;
            default: ((CsmAdPresenterBuilder.Listener) listener).onCallPassbackUrl(adObject.getPassback()); return;
        }
    }
}
