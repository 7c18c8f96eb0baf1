/*
 * Click listener that closes the AlertDialog it was built with; actionId 0, 1 and every other
 * value each reach a branch that only calls dismiss, so the id never changes the outcome.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissAction implements View.OnClickListener {
    private final int actionId;
    private final AlertDialog dialog;

    public DialogDismissAction(AlertDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
