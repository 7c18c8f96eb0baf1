// Stand-in for Google Play services: a result still to come.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
}
