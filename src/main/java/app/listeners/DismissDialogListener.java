/*
 * Dismisses the dialog whose button was clicked.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * Shared instances for reuse; both kind values lead to the same dialog.dismiss() call, so
     * either one works for any dialog.
     */
    public static final DismissDialogListener mainDismiss = new DismissDialogListener(0);
    public static final DismissDialogListener detailDismiss = new DismissDialogListener(1);

    public DismissDialogListener(int kind) { this.kind = kind; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: dialog.dismiss(); return;
            default: dialog.dismiss(); return;
        }
    }
}
