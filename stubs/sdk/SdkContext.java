// Stand-in for AppLovin SDK internals: the SDK core under the name its waterfall tracker uses.
package sdk;

import android.content.Context;

public class SdkContext extends core.SdkContext {
    public SdkContext(Context context, String sdkKey) {
        super(context, sdkKey);
    }
}
