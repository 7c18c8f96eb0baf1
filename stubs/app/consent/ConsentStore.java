// Stand-in for the consent manager library: its stored consent, with the shared preferences listener that watches it.
package app.consent;

public class ConsentStore {
    public interface Listener {
    }

    /** One listener for the process; SharedPreferences keeps listeners only weakly. */
    public static PrefsListener prefsListener;
}
