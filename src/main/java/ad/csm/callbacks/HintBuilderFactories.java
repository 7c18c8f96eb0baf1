/*
 * A DI factory that ignores its constructor argument and returns a new config hint builder on
 * every call.
 */
package ad.csm.callbacks;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

/**
 * Factory of the configuration hint builder for the DI registry.
 */
public final class HintBuilderFactories {
    public static final ClassFactory<SdkConfigHintBuilder> SDK_CONFIG_HINT_BUILDER = diConstructor -> new SdkConfigHintBuilder();
}
