/*
 * On confirmation, dismisses the dialog, finishes the home activity, starts the launcher's home
 * screen as a new task, and ends the process.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garleDex.activity.HomeActivity;

import androidx.appcompat.app.AlertDialog;

public class HomeExitConfirmListener implements View.OnClickListener {
    private final HomeActivity home;
    private final AlertDialog dialog;

    public HomeExitConfirmListener(HomeActivity home, AlertDialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The steps run in order inside one try, so if an earlier step throws, the rest, including
        // System.exit, are skipped and the error is only printed.
        try {
            dialog.dismiss();
            home.finish();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.startActivity(intent);
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
