package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public static final DialogBackKeyListener instance = new DialogBackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.e("onKey", "onKey");
        // Key code 4 is KeyEvent.KEYCODE_BACK. Consuming it keeps back from closing the dialog,
        // and other keys pass through.
        if (keyCode == 4) {
            return true;
        }
        return false;
    }
}
