/*
 * Callers fill the public fields and then call request. When a permission is missing on API 23 or
 * above, a headless fragment is added to the Activity and asks the system. The fragment then reads
 * the grant results, removes itself and calls back once.
 */
package permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import callbacks.AdEventListener;

/**
 * Asks for runtime permissions and reports the answer to the callback: onGranted when every
 * permission is held, otherwise onDenied with the first refused one. The system's answer comes to
 * a window-less fragment added under the tag {@link #title}.
 */
public class PermissionRequest {
    public Context context;
    public String[] permissions;
    public String title;
    public boolean showDialog;
    public String rationale;
    public AdEventListener callback;

    public void request() {
        String missing = firstMissing(context, permissions);
        // Below API 23 permissions are granted at install time, so the callback hears onGranted at
        // once.
        if (missing == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // context must be an Activity here, or this cast throws ClassCastException.
        FragmentManager fm = ((Activity) context).getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.request = this;
        fm.beginTransaction().add(fragment, title).commitAllowingStateLoss();
    }

    /**
     * Returns the first permission not granted, in array order, or null when all are held or the
     * array is empty.
     */
    static String firstMissing(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return null;
    }

    /** Receives the system's answer for one request, then removes itself. */
    public static class ResultFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the system recreates, for example after a rotation, comes back without
            // request because request is kept only in memory; it removes itself instead of asking.
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(request.permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // request is cleared before the callback, so a repeated delivery finds null and
            // returns early.
            PermissionRequest done = request;
            request = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (done == null || done.callback == null) {
                return;
            }
            String refused = null;
            for (int i = 0; i < permissions.length; i++) {
                // Example: [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] gives refused =
                // RECORD_AUDIO; a missing result for an entry also counts as refused.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused = permissions[i];
                    break;
                }
            }
            if (refused == null && permissions.length > 0) {
                done.callback.onGranted();
            } else {
                // Empty arrays, which the system sends when the dialog is interrupted, report the
                // request's first permission as denied.
                done.callback.onDenied(refused == null ? done.permissions[0] : refused);
            }
        }
    }
}
