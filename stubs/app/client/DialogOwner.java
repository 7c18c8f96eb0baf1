// Stand-in for Google Play services internals: the owner of a resolution dialog (helper: its lifecycle helper).
package app.client;

import com.google.android.gms.common.api.internal.zacx;

public final class DialogOwner {

    public final zacx helper;

    public DialogOwner(zacx helper) {
        this.helper = helper;
    }
}
