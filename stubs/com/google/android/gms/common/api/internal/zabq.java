// Stand-in for Google Play services: the callback run when an update dialog is done (a).
package com.google.android.gms.common.api.internal;

public abstract class zabq {

    public abstract void a();
}
