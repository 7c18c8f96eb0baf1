// Stand-in for Google Play services: the base pending result (zaa: set while a transform runs).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {

    public static final ThreadLocal<Boolean> zaa = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return Boolean.FALSE;
        }
    };
}
