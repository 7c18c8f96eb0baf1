// Stand-in for AppLovin SDK internals: the logger type the waterfall tracker casts the SDK's logger to.
package sdk;

public class MenuController extends core.Logger {
}
