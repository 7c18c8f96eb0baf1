// Stand-in for Firebase Crashlytics internals: the core keeps the native component once it is available.
package crashcore;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsCore {

    public final AtomicReference<NativeComponent> nativeComponentRef = new AtomicReference<>();
}
