/*
 * Holds a Provider and a Config in final fields so the two travel as one value; it does no work of
 * its own.
 */
package sdk.di;

import com.smaato.sdk.core.Config;
import com.smaato.sdk.inject.Provider;

/**
 * Pairs a schedulers provider with the SDK config it was set up for.
 */
public final class ConfiguredSource {
    public final Provider provider;
    public final Config config;

    public ConfiguredSource(Provider provider, Config config) {
        this.provider = provider;
        this.config = config;
    }
}
