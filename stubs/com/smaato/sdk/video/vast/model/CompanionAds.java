// Stand-in for the Smaato SDK: VAST companion ads.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    public enum Required {
        ALL
    }

    public static class Builder {
        public Required required;

        public Builder setRequired(Required required) {
            this.required = required;
            return this;
        }
    }
}
