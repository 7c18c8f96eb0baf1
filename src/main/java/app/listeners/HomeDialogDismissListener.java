/*
 * Closes the given dialog on click; the activity argument is not kept, and any exception from
 * dismiss is printed and swallowed.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garleDex.activity.HomeActivity;

public class HomeDialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public HomeDialogDismissListener(HomeActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
