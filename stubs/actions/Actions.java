// Stand-in for Smaato flow internals: shared no-op actions.
package actions;

import com.smaato.sdk.flow.Action0;

public final class Actions {

    public static final Action0 IDENTITY = () -> {
    };
}
