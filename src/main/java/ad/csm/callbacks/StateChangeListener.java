/*
 * Reacts to ad state-machine transitions for six kinds of presenter, each paired with its
 * interactor and a logger at construction. Banner, interstitial and rewarded CSM presenters
 * forward every transition, with previous state, new state and metadata, to a static handler on
 * their own class. The two image presenters and the rich-media presenter are handled inline and
 * look only at the new state. A click passes the presenter's held listener reference to a
 * consumer, and the deletion state detaches the presenter's stored state listener from the
 * interactor.
 */
package ad.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import imagecallbacks.ImageListenerConsumer;

public final class StateChangeListener implements StateMachine.Listener {
    /**
     * Set by the constructor overload and read on every call to choose the branch; it also tells
     * which types target and interactor hold.
     */
    public final int kind;
    public final Object target;
    /**
     * The inline branches use the interactor only to remove a listener when the ad reaches
     * TO_BE_DELETED, while the delegating branches pass it on.
     */
    public final Object interactor;
    public final Logger logger;


    /**
     * Constructors assign kinds 0 to 5 in the order they are declared.
     */
    public StateChangeListener(final BannerCsmAdPresenterImpl target, final CsmAdInteractor interactor, final Logger logger) {
        this.kind = 0;
        this.target = target;
        this.interactor = interactor;
        this.logger = logger;
    }

    public StateChangeListener(final com.smaato.sdk.image.ad.a_2 target, final ImageAdInteractor interactor, final Logger logger) {
        this.kind = 1;
        this.target = target;
        this.interactor = interactor;
        this.logger = logger;
    }

    public StateChangeListener(final com.smaato.sdk.image.ad.c_2 target, final ImageAdInteractor interactor, final Logger logger) {
        this.kind = 2;
        this.target = target;
        this.interactor = interactor;
        this.logger = logger;
    }

    public StateChangeListener(final InterstitialCsmAdPresenterImpl target, final CsmAdInteractor interactor, final Logger logger) {
        this.kind = 3;
        this.target = target;
        this.interactor = interactor;
        this.logger = logger;
    }

    public StateChangeListener(final RewardedCsmAdPresenterImpl target, final CsmAdInteractor interactor, final Logger logger) {
        this.kind = 4;
        this.target = target;
        this.interactor = interactor;
        this.logger = logger;
    }

    public StateChangeListener(final com.smaato.sdk.richmedia.ad.b_2 target, final RichMediaAdInteractor interactor, final Logger logger) {
        this.kind = 5;
        this.target = target;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public void onStateChanged(final Object prevState, final Object newState, final Metadata metadata) {
        switch (kind) {
            // The delegating kinds leave every decision about the transition, including which
            // states matter, to the presenter's static method.
            case 0:
                BannerCsmAdPresenterImpl.f((BannerCsmAdPresenterImpl) target, (CsmAdInteractor) interactor, logger,
                        (AdStateMachine.State) prevState, (AdStateMachine.State) newState, metadata);
                break;
            case 1: {
                final com.smaato.sdk.image.ad.a_2 adPresenter = (com.smaato.sdk.image.ad.a_2) target;
                final ImageAdInteractor adInteractor = (ImageAdInteractor) interactor;
                // prevState and metadata are unused here, so only the new state decides; a null
                // new state makes the enum switch throw NullPointerException.
                final AdStateMachine.State state = (AdStateMachine.State) newState;

                // INIT through COMPLETE need no action, only CLICKED and TO_BE_DELETED do work,
                // and the default catches any other State constant and logs it as unexpected.
                switch (state) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        break;
                    case CLICKED:
                        Objects.onNotNull(adPresenter.g.get(), new ImageListenerConsumer(adPresenter, 1));
                        break;
                    case TO_BE_DELETED:
                        adInteractor.removeStateListener(adPresenter.h);
                        break;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", state);
                        break;
                }
                break;
            }
            case 2: {
                final com.smaato.sdk.image.ad.c_2 adPresenter = (com.smaato.sdk.image.ad.c_2) target;
                final ImageAdInteractor adInteractor = (ImageAdInteractor) interactor;
                final AdStateMachine.State state = (AdStateMachine.State) newState;

                // Same handling as kind 1, but for c_2.
                switch (state) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        break;
                    case CLICKED:
                        Objects.onNotNull(adPresenter.g.get(), new ImageListenerConsumer(adPresenter, 1));
                        break;
                    case TO_BE_DELETED:
                        adInteractor.removeStateListener(adPresenter.h);
                        break;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", state);
                        break;
                }
                break;
            }
            // Interstitial presenters use the same full delegation as kind 0, and kind 4 does the
            // same for rewarded presenters.
            case 3:
                InterstitialCsmAdPresenterImpl.h((InterstitialCsmAdPresenterImpl) target, (CsmAdInteractor) interactor, logger,
                        (AdStateMachine.State) prevState, (AdStateMachine.State) newState, metadata);
                break;
            case 4:
                RewardedCsmAdPresenterImpl.d((RewardedCsmAdPresenterImpl) target, (CsmAdInteractor) interactor, logger,
                        (AdStateMachine.State) prevState, (AdStateMachine.State) newState, metadata);
                break;
            // Only kind 5 reaches here. The same rules apply, using j for CLICKED and k for
            // TO_BE_DELETED.
            default:
                final com.smaato.sdk.richmedia.ad.b_2 adPresenter = (com.smaato.sdk.richmedia.ad.b_2) target;
                final RichMediaAdInteractor adInteractor = (RichMediaAdInteractor) interactor;
                final AdStateMachine.State state = (AdStateMachine.State) newState;
                // The no-op states are listed in a different order than in kinds 1 and 2, but the
                // set is the same, so all three inline branches react to the same states.
                switch (state) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case COMPLETE:
                    case ON_SCREEN:
                        break;
                    case CLICKED:
                        Objects.onNotNull(adPresenter.j.get(), new ImageListenerConsumer(adPresenter, 1));
                        break;
                    case TO_BE_DELETED:
                        adInteractor.removeStateListener(adPresenter.k);
                        break;
                    default:
                        // Reached for any AdStateMachine.State constant not listed above; the
                        // state is logged as an error and nothing else happens.
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", state);
                        break;
                }
        }
    }
}
