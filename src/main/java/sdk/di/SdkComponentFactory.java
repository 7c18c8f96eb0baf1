/*
 * Dependency-injection class factory that asks the given SdkBase for its locationAware object in
 * case 0 and for ubCache in any other case; the DiConstructor passed to get is ignored.
 */
package sdk.di;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SdkComponentFactory implements ClassFactory {

    public final int type;
    public final SdkBase sdk;

    public SdkComponentFactory(SdkBase sdk, int type) {
        this.type = type;
        this.sdk = sdk;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (type) {
            case 0:
                return this.sdk.locationAware();
            default:
                return this.sdk.ubCache();
        }
    }
}
