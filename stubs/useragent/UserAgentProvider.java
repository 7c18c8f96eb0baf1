// Stand-in for Smaato internals: the provider of the WebView user agent.
package useragent;

import android.content.Context;

public final class UserAgentProvider {

    public final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }
}
