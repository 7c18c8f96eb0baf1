// Stand-in for Firebase Crashlytics internals: the listener told when the native component is available.
package deferred;

public final class NativeComponents {

    public interface Listener {
        void onNativeComponentAvailable(DeferredComponent deferredComponent);
    }
}
