/*
 * Packs one captured object and a kind number into a single Consumer, so that many different
 * one-argument callbacks can share one class. These callbacks cover banner loading, DI
 * registration, viewability tracking, interstitial events and MRAID. Each constructor fixes the
 * kind from the type of value it accepts. accept() switches on that kind, casts both the captured
 * target and the incoming argument to the types that branch expects, and then either forwards them
 * to a static helper or does the work inline. Both fields are final, so one instance can be
 * accepted many times, but the argument type must always match the branch the constructor chose.
 */
package ad.csm.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.SdkBase;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.a_2$a$a;
import com.smaato.sdk.image.ad.c_2$a$a;
import com.smaato.sdk.image.ad.c_2$b;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAdActivity$b;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.ub.UbCache;
import sdk.di.SdkComponentFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * There is one constructor per kind, 30 in all, covering 0 through 29 with each value used exactly
 * once. Kind 29 has no case label of its own and is served by the default branch.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept(). Every constructor writes a fixed literal here, so the value
     * always lies in 0..29.
     */
    public final int kind;
    /**
     * The value the chosen branch works on. It is stored as Object and cast back in accept(), so
     * its runtime type must match the kind; the typed constructors guarantee this.
     */
    public final Object target;

    /**
     * Kind 13: accept() later receives a Context and hands it to LinkResolver.d together with this
     * intent.
     */
    public DispatchConsumer(Intent intent) {
        this.kind = 13;
        this.target = intent;
    }

    /**
     * Kind 6: accept() registers two factories built from this SdkBase into the registry it is
     * given.
     */
    public DispatchConsumer(SdkBase sdkBase) {
        this.kind = 6;
        this.target = sdkBase;
    }

    public DispatchConsumer(AutoReloadInterval autoReloadInterval) {
        this.kind = 1;
        this.target = autoReloadInterval;
    }

    public DispatchConsumer(BannerCsmAdPresenter bannerCsmAdPresenter) {
        this.kind = 4;
        this.target = bannerCsmAdPresenter;
    }

    public DispatchConsumer(BannerCsmModuleInterface bannerCsmModuleInterface) {
        this.kind = 0;
        this.target = bannerCsmModuleInterface;
    }

    public DispatchConsumer(BannerError bannerError) {
        this.kind = 5;
        this.target = bannerError;
    }

    /**
     * Kind 2: the callback is paired with a BannerViewLoader at call time.
     */
    public DispatchConsumer(BannerViewLoader.d_2 loaderCallback) {
        this.kind = 2;
        this.target = loaderCallback;
    }

    public DispatchConsumer(AdPresenterNameShaper adPresenterNameShaper) {
        this.kind = 7;
        this.target = adPresenterNameShaper;
    }

    /**
     * Kind 3: the presenter is paired with a BannerView at call time.
     */
    public DispatchConsumer(BannerAdPresenter bannerAdPresenter) {
        this.kind = 3;
        this.target = bannerAdPresenter;
    }

    public DispatchConsumer(WebViewViewabilityTracker webViewViewabilityTracker) {
        this.kind = 27;
        this.target = webViewViewabilityTracker;
    }

    public DispatchConsumer(ApiAdRequest.Builder builder) {
        this.kind = 8;
        this.target = builder;
    }

    public DispatchConsumer(SmaatoSdkBrowserActivity smaatoSdkBrowserActivity) {
        this.kind = 11;
        this.target = smaatoSdkBrowserActivity;
    }

    /**
     * Kind 9 reverses the usual roles: the registry is captured here and ViewabilityPlugin values
     * arrive through accept().
     */
    public DispatchConsumer(DiRegistry diRegistry) {
        this.kind = 9;
        this.target = diRegistry;
    }

    public DispatchConsumer(AdPresenterModuleInterface adPresenterModuleInterface) {
        this.kind = 14;
        this.target = adPresenterModuleInterface;
    }

    public DispatchConsumer(ModuleInterface moduleInterface) {
        this.kind = 15;
        this.target = moduleInterface;
    }

    public DispatchConsumer(a_2$a$a resolveListener) {
        this.kind = 16;
        this.target = resolveListener;
    }

    public DispatchConsumer(c_2$a$a resolveListener) {
        this.kind = 17;
        this.target = resolveListener;
    }

    public DispatchConsumer(c_2$b attachStateListener) {
        this.kind = 18;
        this.target = attachStateListener;
    }

    public DispatchConsumer(ImageModuleInterface imageModuleInterface) {
        this.kind = 19;
        this.target = imageModuleInterface;
    }

    public DispatchConsumer(InterstitialAdActivity$b layoutListener) {
        this.kind = 20;
        this.target = layoutListener;
    }

    public DispatchConsumer(InterstitialRequestError interstitialRequestError) {
        this.kind = 21;
        this.target = interstitialRequestError;
    }

    public DispatchConsumer(InterstitialCsmModuleInterface interstitialCsmModuleInterface) {
        this.kind = 22;
        this.target = interstitialCsmModuleInterface;
    }

    public DispatchConsumer(OMVideoViewabilityTracker oMVideoViewabilityTracker) {
        this.kind = 23;
        this.target = oMVideoViewabilityTracker;
    }

    public DispatchConsumer(OMViewabilityPlugin oMViewabilityPlugin) {
        this.kind = 24;
        this.target = oMViewabilityPlugin;
    }

    public DispatchConsumer(OMWebViewViewabilityTracker oMWebViewViewabilityTracker) {
        this.kind = 25;
        this.target = oMWebViewViewabilityTracker;
    }

    public DispatchConsumer(RewardedCsmModuleInterface rewardedCsmModuleInterface) {
        this.kind = 26;
        this.target = rewardedCsmModuleInterface;
    }

    /**
     * Kind 28: each accept() runs the given Runnable and then reschedules through this action's
     * enclosing object.
     */
    public DispatchConsumer(RepeatableActionScheduler$a scheduledAction) {
        this.kind = 28;
        this.target = scheduledAction;
    }

    /**
     * The only source of kind 29, which falls through to the default branch.
     */
    public DispatchConsumer(MraidStateMachineFactory.State state) {
        this.kind = 29;
        this.target = state;
    }

    /**
     * Kind 10: each accepted String is appended to this list. The reference is stored as passed,
     * so the caller sees the additions. Overloads are picked by compile-time type, so an argument
     * declared only as List matches no constructor and does not compile.
     */
    public DispatchConsumer(ArrayList arrayList) {
        this.kind = 10;
        this.target = arrayList;
    }

    /**
     * Kind 12: each accepted String is passed with this map to CsmAdPresenterBuilderImpl.a.
     */
    public DispatchConsumer(Map map) {
        this.kind = 12;
        this.target = map;
    }

    /**
     * The argument must have the type the current kind casts it to. Kinds 0, 6, 7, 14, 15, 19, 22,
     * 24 and 26 take a DiRegistry. Kinds 3, 4 and 5 take a BannerView, and kinds 10 and 12 take a
     * String. A wrong type throws ClassCastException at the cast, before the branch does any work.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Every branch ends in return, so exactly one branch runs per call with no fall-through.
        switch (this.kind) {
            // Kinds 0 to 5 pass the captured banner object first and the argument second to static
            // helpers on the banner classes.
            case 0:
                BannerCsmModuleInterface.k((BannerCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 1:
                BannerView.f((AutoReloadInterval) this.target, (BannerViewLoader) obj);
                return;
            case 2:
                BannerView.l((BannerViewLoader.d_2) this.target, (BannerViewLoader) obj);
                return;
            case 3:
                BannerViewLoader.u((BannerAdPresenter) this.target, (BannerView) obj);
                return;
            case 4:
                BannerViewLoader.D((BannerCsmAdPresenter) this.target, (BannerView) obj);
                return;
            case 5:
                BannerViewLoader.k((BannerError) this.target, (BannerView) obj);
                return;
            // One call adds two bindings to the registry. Both factories are SdkComponentFactory
            // instances over the same sdkBase, built with the int 0 for LocationAware and 1 for
            // UbCache.
            case 6:
                SdkBase sdkBase = (SdkBase) this.target;
                DiRegistry diRegistry = (DiRegistry) obj;
                diRegistry.registerFactory(LocationAware.class, new SdkComponentFactory(sdkBase, 0));
                diRegistry.registerFactory(UbCache.class, new SdkComponentFactory(sdkBase, 1));
                return;
            case 7:
                SmaatoSdk.c((AdPresenterNameShaper) this.target, (DiRegistry) obj);
                return;
            case 8:
                AdRequestMapper.c((ApiAdRequest.Builder) this.target, (KeyValuePairs) obj);
                return;
            // Here the registry is the captured value and the argument is the plugin, so the same
            // registry is combined with each plugin passed in.
            case 9:
                DiAnalyticsLayer.b((DiRegistry) this.target, (ViewabilityPlugin) obj);
                return;
            // Appends the string to the captured list. A null argument is appended as null,
            // because casting null succeeds and ArrayList allows null elements.
            case 10:
                ((ArrayList) this.target).add((String) obj);
                return;
            case 11:
                SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) this.target, (com.smaato.sdk.core.browser.a_2) obj);
                return;
            case 12:
                CsmAdPresenterBuilderImpl.a((Map) this.target, (String) obj);
                return;
            case 13:
                LinkResolver.d((Intent) this.target, (Context) obj);
                return;
            // Kinds 14 and 15 hand the captured module interface and the registry to the init
            // utility helpers.
            case 14:
                AdPresenterModuleInterfaceUtils.a((AdPresenterModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 15:
                ModuleInterfaceUtils.b((ModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Reports an error to the banner presenter listener. The object passed as the failed
            // presenter is two enclosing levels out from the captured listener: its this$1, then
            // that object's this$0.
            case 16:
                a_2$a$a bannerResolveListener = (a_2$a$a) this.target;
                ((BannerAdPresenter.Listener) obj).onAdError(bannerResolveListener.this$1.this$0);
                return;
            // Same as kind 16, but for an interstitial presenter listener and the c_2 nesting.
            case 17:
                c_2$a$a interstitialResolveListener = (c_2$a$a) this.target;
                ((InterstitialAdPresenter.Listener) obj).onAdError(interstitialResolveListener.this$1.this$0);
                return;
            // Sets field f of the listener's enclosing object to null, then destroys the
            // VisibilityTracker passed in. The tracker comes from the argument, not from f.
            case 18:
                c_2$b attachStateListener = (c_2$b) this.target;
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                attachStateListener.this$0.f.set(null);
                visibilityTracker.destroy();
                return;
            case 19:
                ImageModuleInterface.k((ImageModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Sends the events cache an ERROR event carrying INTERNAL_ERROR, keyed by the
            // interstitialKey of the listener's enclosing object.
            case 20:
                InterstitialAdActivity$b layoutListener = (InterstitialAdActivity$b) this.target;
                InterstitialEventsCache interstitialEventsCache = (InterstitialEventsCache) obj;
                interstitialEventsCache.notifyEvent(layoutListener.this$0.interstitialKey, new AdEvent(AdEvent.Type.ERROR, InterstitialError.INTERNAL_ERROR));
                return;
            // The captured value is the request error and the argument is the EventListener to be
            // told about it.
            case 21:
                InterstitialEventsCache.c((InterstitialRequestError) this.target, (EventListener) obj);
                return;
            case 22:
                InterstitialCsmModuleInterface.b((InterstitialCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Kinds 23 and 25 pair the captured Open Measurement tracker with the AdSession passed
            // in.
            case 23:
                OMVideoViewabilityTracker.f((OMVideoViewabilityTracker) this.target, (AdSession) obj);
                return;
            case 24:
                OMViewabilityPlugin.i((OMViewabilityPlugin) this.target, (DiRegistry) obj);
                return;
            case 25:
                OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker) this.target, (AdSession) obj);
                return;
            case 26:
                RewardedCsmModuleInterface.f((RewardedCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            // Registers each view passed in as a friendly obstruction on the captured tracker, one
            // view per call.
            case 27:
                ((WebViewViewabilityTracker) this.target).registerFriendlyObstruction((View) obj);
                return;
            // Runs the action before calling schedule() on the enclosing object, so the next run
            // is requested only after this one finishes. If run() throws, the schedule() call is
            // skipped. requireNonNull makes a null captured action fail before the runnable is
            // run.
            case 28:
                RepeatableActionScheduler$a scheduledAction = (RepeatableActionScheduler$a) this.target;
                Runnable runnable = (Runnable) obj;
                Objects.requireNonNull(scheduledAction);
                runnable.run();
                scheduledAction.this$0.schedule();
                return;
            // Reached only by kind 29, which only the MraidStateMachineFactory.State constructor
            // sets.
            default:
                MraidInteractor.z((MraidStateMachineFactory.State) this.target, (MraidInteractor.Callback) obj);
                return;
        }
    }
}
