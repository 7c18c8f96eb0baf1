package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

public final class SettingsDialogKeyListener implements DialogInterface.OnKeyListener {
    public static final SettingsDialogKeyListener instance = new SettingsDialogKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.e("onKey", "onKey");
        // 4 is KeyEvent.KEYCODE_BACK. Returning true for both its down and up events blocks
        // dismissal by back, while other keys go on.
        if (keyCode == 4) {
            return true;
        }
        return false;
    }
}
