/*
 * Two DI factories that ignore their constructor argument; each call returns a new app background
 * detector or a new SDK configuration.
 */
package ad.csm.callbacks;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;

/**
 * Factories of core SDK objects for the DI registry.
 */
public final class CoreFactories {
    public static final ClassFactory<AppBackgroundDetector> APP_BACKGROUND_DETECTOR = diConstructor -> new AppBackgroundDetector();
    public static final ClassFactory<SdkConfiguration> SDK_CONFIGURATION = diConstructor -> new SdkConfiguration();
}
