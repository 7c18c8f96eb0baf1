/*
 * Provider that, on every get, fetches a DiConstructor from the delegate and looks up one service
 * chosen by the case number: GDPR data, SDK configuration, the request info provider or the data
 * collector.
 */
package sdk.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.inject.Provider;

public final class SdkServiceProvider implements Provider {

    public final int type;
    public final Provider delegate;

    public SdkServiceProvider(Provider delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                // Case 0 goes one step further and returns the data read from the GDPR source, not
                // the source itself.
                return ((DiConstructor) this.delegate.get()).get(SomaGdprDataSource.class).getSomaGdprData();
            case 1:
                return ((DiConstructor) this.delegate.get()).get(SdkConfiguration.class);
            case 2:
                return ((DiConstructor) this.delegate.get()).get(RequestInfoProvider.class);
            // Any number other than 0 to 2 yields the DataCollector.
            default:
                return ((DiConstructor) this.delegate.get()).get(DataCollector.class);
        }
    }
}
