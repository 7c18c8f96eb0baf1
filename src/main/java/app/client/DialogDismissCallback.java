/*
 * When its a() hook fires, it calls l() on the owner's helper and then closes the dialog.
 */
package app.client;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabq;

public final class DialogDismissCallback extends zabq {
    public final Dialog dialog;
    public final DialogOwner owner;

    public DialogDismissCallback(DialogOwner owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        owner.helper.l();
        // Dismiss is called only while the dialog is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
