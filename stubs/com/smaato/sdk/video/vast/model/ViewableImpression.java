// Stand-in for the Smaato SDK: a VAST viewable impression.
package com.smaato.sdk.video.vast.model;

public class ViewableImpression {
    public static class Builder {
        public String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
