/*
 * Wraps a typed Provider of Schedulers in one final field; there is no logic here, so any deferral
 * or caching comes from the provider itself.
 */
package sdk.di;

import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.util.Schedulers;

/**
 * Holds the provider of the SDK's schedulers. Readers ask the provider each time, so the
 * schedulers are built only when first needed.
 */
public final class SchedulersSource {
    public final Provider<Schedulers> schedulers;

    public SchedulersSource(Provider<Schedulers> schedulers) {
        this.schedulers = schedulers;
    }
}
