package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

public final class SettingsDialogKeyListener implements DialogInterface.OnKeyListener {
    public static final SettingsDialogKeyListener instance = new SettingsDialogKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.e("onKey", "onKey");
        // Returning true for both the down and up events of back blocks dismissal by back, while
        // other keys go on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
