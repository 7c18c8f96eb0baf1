/*
 * A plain holder whose fields AdRequest copies at construction, so later changes to the config do
 * not reach that request.
 */
package app.ads;

/**
 * How a request is made: excluded from loading, precache, or test.
 */
public class AdRequestConfig {
    public boolean isExcluded;
    public boolean isPrecache;
    public boolean isTest;

    public AdRequestConfig(boolean isExcluded, boolean isPrecache, boolean isTest) {
        this.isExcluded = isExcluded;
        this.isPrecache = isPrecache;
        this.isTest = isTest;
    }
}
