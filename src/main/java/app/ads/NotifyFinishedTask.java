/*
 * Runnable that, when run, hands its stored request, ad and extra object to onReward on the
 * manager's b field, so a reward notice can be queued and delivered later.
 */
package app.ads;

public class NotifyFinishedTask implements Runnable {

    public final com.appodeal.ads.j0_2 manager;
    public final AdRequest adRequest;
    public final com.appodeal.ads.h0_2 ad;
    public final Object obj;

    public NotifyFinishedTask(com.appodeal.ads.j0_2 manager, AdRequest adRequest, com.appodeal.ads.h0_2 ad, Object obj) {
        this.manager = manager;
        this.adRequest = adRequest;
        this.ad = ad;
        this.obj = obj;
    }

    @Override
    public void run() {
        this.manager.b.onReward(this.adRequest, this.ad, this.obj);
    }
}
