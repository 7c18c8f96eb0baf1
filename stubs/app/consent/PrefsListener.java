// Stand-in for the consent manager library: hears changes of its preferences file.
package app.consent;

import android.content.SharedPreferences;

public class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public PrefsListener(ConsentStore store, ConsentStore.Listener listener) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
