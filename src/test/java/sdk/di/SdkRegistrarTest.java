/*
 * Fills a DI registry with SdkRegistrar and with a DispatchConsumer wrapping an SdkBase, then
 * resolves bindings through a DiConstructor. The registrar's two flags come back as the https_only
 * and name_is_logging_enabled booleans. The application and the schedulers from the source come
 * back as the same objects. The test registers the Logger after the registrar, yet the
 * AppConfigChecker gets that logger, so the checker is built when get is called, not at
 * registration.
 */
package sdk.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.util.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.csm.callbacks.DispatchConsumer;

/** J2: the registrar fills the DI registry, and the providers give what their names say. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkRegistrarTest {

    @Test
    public void registersCoreBindingsAndProviders() {
        Application application = RuntimeEnvironment.getApplication();
        ExpectedManifestEntries entries = new ExpectedManifestEntries();
        Schedulers schedulers = new Schedulers();
        // Ignores all output; registering it after the registrar lets the checker below be
        // compared against this exact instance.
        Logger logger = new Logger() {
            @Override
            public void debug(LogDomain domain, String message, Object... args) {
            }

            @Override
            public void error(LogDomain domain, String message, Object... args) {
            }
        };

        // A null schedulers source fails before anything is registered.
        DiRegistry untouched = new DiRegistry();
        try {
            // A null schedulers source throws NullPointerException before any factory is added,
            // leaving the registry empty.
            new SdkRegistrar(null, true, false, application, entries).accept(untouched);
            fail();
        } catch (NullPointerException expected) {
        }
        assertTrue(untouched.factories.isEmpty());

        DiRegistry registry = new DiRegistry();
        // The true and false flags come back as https_only and name_is_logging_enabled, in that
        // order.
        new SdkRegistrar(new SchedulersSource(() -> schedulers), true, false, application, entries).accept(registry);
        registry.registerFactory(Logger.class, diConstructor -> logger);
        LocationAware locationAware = new LocationAware() {
        };
        UbCache ubCache = new UbCache();
        // The SdkBase's locationAware and ubCache become the bindings for LocationAware and
        // UbCache.
        new DispatchConsumer(new SdkBase() {
            @Override
            public LocationAware locationAware() {
                return locationAware;
            }

            @Override
            public UbCache ubCache() {
                return ubCache;
            }
        }).accept(registry);
        DiConstructor di = new DiConstructor(registry);

        assertEquals(Boolean.TRUE, di.get("https_only", Boolean.class));
        assertEquals(Boolean.FALSE, di.get("name_is_logging_enabled", Boolean.class));
        assertSame(application, di.get(Application.class));
        assertSame(schedulers, di.get(Schedulers.class));
        // Only the presence of the API URL binding is checked, not its value.
        assertNotNull(di.get("SOMA_API_URL", String.class));
        AppConfigChecker checker = di.get(AppConfigChecker.class);
        assertSame(logger, checker.logger);
        assertSame(entries, checker.expectedManifestEntries);
        assertSame(application, checker.appMetaData.application);
        // A second get returns the same checker, so AppConfigChecker is held once per
        // DiConstructor.
        assertSame(checker, di.get(AppConfigChecker.class));
        assertSame(locationAware, di.get(LocationAware.class));
        assertSame(ubCache, di.get(UbCache.class));
        // ScopedClassFactory keeps the first object it creates for a DiConstructor, so two gets on
        // the same di return one instance.
        app.di.ScopedClassFactory<Object> scoped = new app.di.ScopedClassFactory<>(diConstructor -> new Object());
        assertSame(scoped.get(di), scoped.get(di));
    }
}
