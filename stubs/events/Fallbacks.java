// Stand-in for Smaato flow internals: the fallback that keeps an error as the flow's error.
package events;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class Fallbacks {

    public static final Function1<Throwable, Flow> ON_ERROR = Flow::error;
}
