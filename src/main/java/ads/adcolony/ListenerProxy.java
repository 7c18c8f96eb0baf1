/*
 * Installs one fixed listener on an AdColonyInterstitial and forwards each callback to whatever
 * delegate is current. This lets the delegate be swapped or cleared after the SDK already holds
 * the listener. Each forwarder reads delegate once into a local before the null check, so a change
 * between the check and the call cannot null it. After open and expiry callbacks, the proxy also
 * passes itself to AdColonyAdapter.g.
 */
package ads.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.appodealx.adcolony.AdColonyAdapter;

public class ListenerProxy {
    public AdColonyInterstitial ad;
    /**
     * May be null, in which case callbacks run only the base-class behaviour.
     */
    public AdColonyInterstitialListener delegate;

    public ListenerProxy(AdColonyInterstitial ad) {
        this.ad = ad;

        // The constructor dereferences ad here, so passing a null ad throws NullPointerException.
        ad.setListener(new AdColonyInterstitialListener() {
            @Override
            public void onClicked(AdColonyInterstitial ad) {
                super.onClicked(ad);
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onClicked(ad);
                }
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onClosed(ad);
                }
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                super.onExpiring(ad);
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onExpiring(ad);
                }
                // Runs only after the delegate, if any, has been notified.
                AdColonyAdapter.g(ListenerProxy.this);
            }

            @Override
            public void onLeftApplication(AdColonyInterstitial ad) {
                super.onLeftApplication(ad);
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onLeftApplication(ad);
                }
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                super.onOpened(ad);
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onOpened(ad);
                }
                AdColonyAdapter.g(ListenerProxy.this);
            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // Unlike the other forwarders, this one does not call super before forwarding.
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onRequestFilled(ad);
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                AdColonyInterstitialListener delegate = ListenerProxy.this.delegate;
                if (delegate != null) {
                    delegate.onRequestNotFilled(zone);
                }
            }
        });
    }
}
