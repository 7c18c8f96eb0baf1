package app.listeners;

import android.content.DialogInterface;

import com.garleDex.activity.HomeActivity;

/**
 * Holds no state and is shared through instance. Any dialog button just closes the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialValue = HomeActivity.INITIAL_VALUE;
        dialog.dismiss();
    }
}
