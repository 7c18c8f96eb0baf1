// Stand-in for Google Play services: a transformed result (a: transform, g: handler, f: its client; f(Result): releases a result).
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;

import java.lang.ref.WeakReference;

public class zacv {

    public ResultTransform a;
    public Handler g;
    public WeakReference<GoogleApiClient> f;

    public zacv(ResultTransform transform, Handler handler, GoogleApiClient client) {
        this.a = transform;
        this.g = handler;
        this.f = new WeakReference<>(client);
    }

    public static void f(Result result) {
    }
}
