// Stand-in for the Smaato SDK: a viewability verification script of an ad.
package com.smaato.sdk.core.analytics;

public class ViewabilityVerificationResource {
    public final String vendor;
    public final String jsScriptUrl;
    public final String parameters;
    public final String apiFramework;
    public final boolean noBrowser;

    public ViewabilityVerificationResource(String vendor, String jsScriptUrl, String parameters, String apiFramework, boolean noBrowser) {
        this.vendor = vendor;
        this.jsScriptUrl = jsScriptUrl;
        this.parameters = parameters;
        this.apiFramework = apiFramework;
        this.noBrowser = noBrowser;
    }

    public String getVendor() {
        return vendor;
    }

    public String getJsScriptUrl() {
        return jsScriptUrl;
    }

    public String getParameters() {
        return parameters;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public boolean isNoBrowser() {
        return noBrowser;
    }
}
