// Stand-in for Firebase Crashlytics internals: the NDK crash component (reports nothing here).
package crashcore;

public class NativeComponent {
}
