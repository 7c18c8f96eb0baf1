package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public static final DialogBackKeyListener instance = new DialogBackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.e("onKey", "onKey");
        // Consuming back keeps it from closing the dialog, and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
