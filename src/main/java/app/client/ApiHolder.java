/*
 * Holds one zacx reference in a final public field, set once at construction.
 */
package app.client;

import com.google.android.gms.common.api.internal.zacx;

public final class ApiHolder {
    public final zacx helper;

    public ApiHolder(zacx helper) {
        this.helper = helper;
    }
}
