// Stand-in for the Smaato SDK: a viewability plugin.
package com.smaato.sdk.core.analytics;

public interface ViewabilityPlugin {
}
