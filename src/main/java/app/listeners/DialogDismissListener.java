package app.listeners;

import android.content.DialogInterface;

/**
 * One shared, stateless instance serves any dialog, dismissing whichever dialog raised the button
 * event.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
