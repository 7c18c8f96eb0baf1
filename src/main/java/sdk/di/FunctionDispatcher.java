/*
 * A single Function class whose case number picks what apply does: read a SchedulersSource's
 * schedulers, convert a query parameter pair through TextUtils, or resolve an Activity's requested
 * orientation. The two shared instances cover the first two cases.
 */
package sdk.di;

import android.app.Activity;
import android.net.UrlQuerySanitizer;

import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;

import screen.ActivitySupplier;
import screen.Orientations;

public final class FunctionDispatcher implements Function {

    public static final FunctionDispatcher FIELD_GETTER = new FunctionDispatcher(0);
    public static final FunctionDispatcher PARAMETER_VALUE_GETTER = new FunctionDispatcher(1);

    public final int type;

    public FunctionDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 0:
                // The input must be a SchedulersSource. Its schedulers field is returned as is.
                return ((SchedulersSource) obj).schedulers;
            case 1:
                return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) obj);
            default:
                {
                    // Any number other than 0 or 1 lands here, so the input must be an Activity;
                    // its requested orientation is resolved together with an ActivitySupplier
                    // built from that activity and the constant 1.
                    Activity activity = (Activity) obj;
                    return Orientations.resolve(activity.getRequestedOrientation(), new ActivitySupplier(activity, 1));
                }
        }
    }
}
