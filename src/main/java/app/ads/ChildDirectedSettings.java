/*
 * Holds process-wide child-directed and consent settings in static fields; applyConfig reads a
 * for_kids flag from a JSON config and notifies listeners only when the effective kids flag flips.
 */
package app.ads;

import org.json.JSONObject;

public class ChildDirectedSettings {

	public static int retryCount;
	public static JSONObject pendingConfig;
	public static boolean consentGiven;
	public static String consentString;
	public static String privacyPolicyUrl;
	public static boolean enabled = true;

	public static Boolean forKids;
	public static Boolean forKidsOverride;

	public static void applyConfig(JSONObject config) {
		if (config == null) {
			return;
		}

		if (config.has("for_kids")) {
			boolean oldForKids = isForKids();
			forKids = config.optBoolean("for_kids", false);
			// Effective values are compared, so while forKidsOverride is set a config change sends
			// no notice.
			if (oldForKids != isForKids()) {
				KidsModeNotifier.notifyChanged();
			}
		}
	}

	public static boolean isForKids() {
		// A non-null override wins over the config value, and null counts as false.
		Boolean forKids = forKidsOverride == null ? ChildDirectedSettings.forKids : forKidsOverride;
		return forKids != null && forKids;
	}
}
