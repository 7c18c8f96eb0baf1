// Stand-in for the Smaato SDK: an API ad request.
package com.smaato.sdk.core.api;

public class ApiAdRequest {
    public static class Builder {
    }
}
