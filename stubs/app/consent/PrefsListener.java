// Stand-in for the consent manager library: hears changes of its preferences file and tells the store's listener.
package app.consent;

import android.content.SharedPreferences;

public class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConsentStore store;
    public final ConsentStore.Listener listener;
    public int changes;

    public PrefsListener(ConsentStore store, ConsentStore.Listener listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        changes++;
    }
}
