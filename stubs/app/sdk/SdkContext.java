// Stand-in for AppLovin SDK internals: the SDK instance the full-screen presenter belongs to.
package app.sdk;

public class SdkContext {
}
