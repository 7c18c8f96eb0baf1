// Stand-in for Google Play services: turns a result into the next pending result (a: onSuccess).
package com.google.android.gms.common.api;

public abstract class ResultTransform<R extends Result, S extends Result> {

    public abstract PendingResult<S> a(R result);
}
