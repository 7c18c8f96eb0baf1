/*
 * A mutable pair written by setters; AdRequest's onCacheStateChanged treats a null result as
 * pending and fills in both fields.
 */
package app.ads;

import com.appodeal.ads.k0_2;

/**
 * The outcome of one network request and when it was recorded; null until it has one.
 */
public class RequestResult {
    public k0_2 requestResult;
    public long requestTime;

    public k0_2 getRequestResult() {
        return requestResult;
    }

    public void setRequestResult(k0_2 requestResult) {
        this.requestResult = requestResult;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
