/*
 * Fixes the request, ad and id at construction; subclasses define how start runs the load and how
 * onError reports a failure.
 */
package app.ads;

import com.appodeal.ads.LoadingError;

/**
 * One network load of an ad for a request.
 */
public abstract class AdTask<R, A> {
    public final R request;
    public final A ad;
    public final int id;

    public AdTask(R request, A ad, int id) {
        this.request = request;
        this.ad = ad;
        this.id = id;
    }

    public abstract void start();

    public abstract void onError(LoadingError loadingError);
}
