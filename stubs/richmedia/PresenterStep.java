// Stand-in for Smaato rich media internals: step 0 passes the loaded value on, step 1 logs an error.
package richmedia;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;

public final class PresenterStep implements Function1, Action1 {

    private final com.smaato.sdk.richmedia.ad.c_2 builder;
    private final int step;

    public PresenterStep(com.smaato.sdk.richmedia.ad.c_2 builder, int step) {
        this.builder = builder;
        this.step = step;
    }

    @Override
    public Object apply(Object o) {
        return o;
    }

    @Override
    public void invoke(Object o) {
        builder.a.error(LogDomain.AD, (Throwable) o, "Failed to build presenter (step %d)", step);
    }
}
