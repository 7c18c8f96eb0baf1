/*
 * Dialog button handler that records the user's music choice under the "music_status" key through
 * NetworkUtils.saveString, then dismisses the dialog. One class serves both buttons, distinguished
 * by kind.
 */
package app.listeners;

import android.content.DialogInterface;

import com.garleDex.activity.MainActivity;

import java.util.Objects;

import app.ads2.NetworkUtils;

public final class MusicStatusDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    /**
     * kind 0 stores "YES"; any other value stores "NO".
     */
    public MusicStatusDialogListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; only the kind chosen at construction decides the stored
        // value.
        switch (kind) {
            case 0 -> {
                // A null activity throws here before anything is saved.
                Objects.requireNonNull(activity);
                NetworkUtils.saveString(activity, "music_status", "YES");
                dialog.dismiss();
            }
            default -> {
                Objects.requireNonNull(activity);
                NetworkUtils.saveString(activity, "music_status", "NO");
                dialog.dismiss();
            }
        }
    }
}
