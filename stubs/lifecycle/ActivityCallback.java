// Stand-in for Firebase Performance internals: a callback told of an activity.
package lifecycle;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
