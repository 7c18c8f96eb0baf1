/*
 * Holds process-wide consent state in static fields and answers whether GDPR or CCPA rules apply
 * and whether personalized collection is allowed. init copies the user's CCPA opt-out and source,
 * sets consent info and user consent, and registers a shared-preferences listener on
 * "stack_consent_file". It then parses any consent JSON that ConsentReader returns. A non-null
 * ConsentInfo overrides the JSON-derived region flags and the userConsent fallback. The setters
 * call SdkRefresher.refresh only on a change, and only while Appodeal.b is set and a region
 * applies.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.Appodeal;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.consent.ConsentInfo;
import app.consent.ConsentStore;
import app.consent.PrefsListener;

public class ConsentManager {

    public static boolean gdprEnabled = true;
    public static boolean ccpaEnabled = true;
    public static boolean consentGiven = true;

    public static JSONObject consentJson;
    public static String consentSource;
    public static boolean consentChoiceMade;
    public static boolean ccpaOptOut;

    public static ConsentInfo consentInfo;
    public static Boolean userConsent = true;

    public static Set<String> defaultCollectKeys = new HashSet<String>() {
        {
            add("lt");
            add("lat");
            add("lon");
            add("ad_stats");
            add("user_settings");
            add("inapps");
        }
    };
    /**
     * Starts as a copy of every default key, so all of them count as do-not-collect until
     * parseConsent replaces the set.
     */
    public static Set<String> doNotCollectKeys = new HashSet<>(defaultCollectKeys);

    public static final ConsentStore consentStore = new ConsentStore();

    public static final ConsentStore.Listener consentStoreListener = new ConsentStore.Listener() {
    };

    public static void init(Context context,
                            com.appodeal.ads.utils.d_2.c_2 user,
                            ConsentInfo consentInfo,
                            Boolean userConsent) {
        // A null user leaves the previous opt-out and source untouched.
        if (user != null) {
            ConsentManager.ccpaOptOut = user.c;
            ConsentManager.consentSource = user.b;
        }

        // These run before the JSON is parsed, so any refresh they trigger uses the earlier region
        // flags, which start as true.
        setConsentInfo(consentInfo);
        setUserConsent(userConsent);

        // The preference listener is created once and shared
        if (ConsentStore.prefsListener == null) {
            ConsentStore.prefsListener = new PrefsListener(consentStore, consentStoreListener);
        }
        context.getSharedPreferences("stack_consent_file", Context.MODE_PRIVATE)
               .registerOnSharedPreferenceChangeListener(ConsentStore.prefsListener);

        JSONObject consentJson = ConsentReader.read();
        if (consentJson != null) {
            parseConsent(consentJson);
        }
    }

    public static boolean isRestricted() {
        // && binds tighter than ||, so this reads (GDPR or CCPA region) and collection not
        // blocked. For example, a GDPR region with consent given, no opt-out and personalized
        // consent gives blocked = true, so the result is false.
        return isGdprRegion() && !isCollectionBlocked() || isCcpaRegion() && !isCollectionBlocked();
    }

    public static void setUserConsent(Boolean value) {
        // Passing the current value again is a no-op, so repeated calls trigger no refresh.
        if (ConsentManager.userConsent != value) {
            ConsentManager.userConsent = value;
            if (!Appodeal.b) return;
            if (isGdprRegion() || isCcpaRegion()) {
                SdkRefresher.refresh();
            }
        }
    }

    public static void setConsentInfo(ConsentInfo value) {
        if (ConsentManager.consentInfo != value) {
            ConsentManager.consentInfo = value;
            if (!Appodeal.b) return;
            if (isGdprRegion() || isCcpaRegion()) {
                SdkRefresher.refresh();
            }
        }
    }

    public static void parseConsent(JSONObject jsonObject) {
        // Clearing first makes the set reflect only this JSON. With neither "gdpr" nor "ccpa"
        // present, it stays empty.
        doNotCollectKeys.clear();

        if (jsonObject.has("gdpr")) {
            gdprEnabled = true;
            parseRegulation(jsonObject.optJSONObject("gdpr"));
        } else {
            gdprEnabled = false;
        }
        if (jsonObject.has("ccpa")) {
            ccpaEnabled = true;
            parseRegulation(jsonObject.optJSONObject("ccpa"));
        } else {
            ccpaEnabled = false;
        }

        // When the key is absent, consentGiven keeps its previous value, which starts as true.
        if (jsonObject.has("consent")) {
            consentGiven = jsonObject.optBoolean("consent");
        }
    }

    public static void parseRegulation(JSONObject jsonObject) {
        // A regulation whose value isn't an object, or has no "do_not_collect" array, restores the
        // default keys. Keys from GDPR and CCPA accumulate into one set, and entries that yield
        // null are skipped.
        if (jsonObject != null && jsonObject.has("do_not_collect")) {
            JSONArray array = jsonObject.optJSONArray("do_not_collect");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String key = array.optString(i, null);
                    if (key != null) doNotCollectKeys.add(key);
                }
            }
        } else {
            doNotCollectKeys.addAll(defaultCollectKeys);
        }
    }

    public static boolean isCollectionBlocked() {
        // This is true only when consent is given, the user hasn't opted out of CCPA and the level
        // counts as personalized.
        return consentGiven && !ccpaOptOut && isPersonalized();
    }

    public static boolean isGdprRegion() {
        // ConsentInfo wins when present. For example, info with CCPA regulation makes this false
        // even if the JSON had "gdpr".
        return consentInfo != null ? consentInfo.getRegulation() == ConsentInfo.Regulation.GDPR : gdprEnabled;
    }

    public static boolean isCcpaRegion() {
        return consentInfo != null ? consentInfo.getRegulation() == ConsentInfo.Regulation.CCPA : ccpaEnabled;
    }

    public static boolean isPersonalized() {
        if (consentInfo != null) {
            return consentInfo.getPersonalizationLevel() == ConsentInfo.PersonalizationLevel.PERSONALIZED
                || consentInfo.getPersonalizationLevel() == ConsentInfo.PersonalizationLevel.PARTLY_PERSONALIZED;
        }

        // A null userConsent counts as not personalized.
        return userConsent != null ? userConsent : false;
    }

}
