/*
 * Consumer that, when applied to a DiRegistry, registers the core bindings: two named boolean
 * flags, the API URL string, the Application, and singleton factories for app metadata, the config
 * hint builder, the config checker, the background detector, header utilities, schedulers and SDK
 * configuration. The values captured at construction feed these factories, so the registry serves
 * them later without needing the registrar.
 */
package sdk.di;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.HeaderUtils;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.util.Schedulers;

import java.util.Objects;

import ad.csm.callbacks.CoreFactories;
import ad.csm.callbacks.HintBuilderFactories;
import ad.csm.callbacks.MetaDataFactories;
import ad.csm.callbacks.NetworkFactories;
import app.adapters.ModuleClassFactory;

public final class SdkRegistrar implements Consumer {

    public final SchedulersSource schedulersSource;

    public final boolean httpsOnly;
    public final boolean loggingEnabled;

    public final Application application;
    public final ExpectedManifestEntries manifestEntries;

    public SdkRegistrar(SchedulersSource schedulersSource, boolean httpsOnly, boolean loggingEnabled, Application application, ExpectedManifestEntries manifestEntries) {
        this.schedulersSource = schedulersSource;
        this.httpsOnly = httpsOnly;
        this.loggingEnabled = loggingEnabled;
        this.application = application;
        this.manifestEntries = manifestEntries;
    }

    @Override
    public void accept(Object input) {
        // The input must be a DiRegistry; any other object throws ClassCastException.
        DiRegistry diRegistry = (DiRegistry) input;

        // Fails with NullPointerException before any registration, so a null source leaves the
        // registry untouched rather than half-filled.
        Objects.requireNonNull(schedulersSource);

        // The flags are bound under string names through ValueFactory, whose cases 0 and 1 both
        // return the boolean as given.
        diRegistry.registerFactory("https_only", Boolean.class, new ValueFactory(httpsOnly, 0));
        diRegistry.registerFactory("name_is_logging_enabled", Boolean.class, new ValueFactory(loggingEnabled, 1));
        diRegistry.registerFactory(Application.class, new ModuleClassFactory(application));
        diRegistry.registerFactory("SOMA_API_URL", String.class, NetworkFactories.SOMA_API_URL);
        diRegistry.registerSingletonFactory(AppMetaData.class, MetaDataFactories.APP_META_DATA);
        diRegistry.registerSingletonFactory(SdkConfigHintBuilder.class, HintBuilderFactories.SDK_CONFIG_HINT_BUILDER);

        // The config checker is built from the manifest entries captured at construction.
        diRegistry.registerSingletonFactory(AppConfigChecker.class, new ModuleClassFactory(manifestEntries));

        diRegistry.registerSingletonFactory(AppBackgroundDetector.class, CoreFactories.APP_BACKGROUND_DETECTOR);
        diRegistry.registerSingletonFactory(HeaderUtils.class, NetworkFactories.HEADER_UTILS);

        // Schedulers come from the source checked for null at the top of accept.
        diRegistry.registerSingletonFactory(Schedulers.class, new ModuleClassFactory(schedulersSource));
        diRegistry.registerSingletonFactory(SdkConfiguration.class, CoreFactories.SDK_CONFIGURATION);
    }
}
