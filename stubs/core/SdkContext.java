// Stand-in for AppLovin SDK internals: the SDK core under the name its mediation and reward tasks use.
package core;

import android.content.Context;

public class SdkContext extends app.core.CoreSdk {
    public SdkContext(Context context, String sdkKey) {
        super(context, sdkKey);
    }
}
