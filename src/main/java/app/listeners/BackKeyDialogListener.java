package app.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.garleDex.activity.WallpaperDetailActivity;

/*  Consumes the back key so the dialog is not dismissed by it */

public class BackKeyDialogListener implements DialogInterface.OnKeyListener {

    public BackKeyDialogListener(WallpaperDetailActivity wallpaperDetailActivity) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.e("onKey", "onKey");
        // Returning true consumes every back event, both down and up; other keys keep their
        // default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
