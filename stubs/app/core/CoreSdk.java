// Stand-in for AppLovin SDK internals: the SDK core its tasks share (settings, store, logger, task manager, data
// collector, tokens, adapter-initialisation tracker).
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import app.settings.SettingKey;
import core.DataCollector;
import core.EventTracker;
import core.Logger;
import core.MediationService;
import core.TaskManager;
import mediation.AdapterInitTracker;

public abstract class CoreSdk {
    public final Context context;
    public final String sdkKey;
    public final Map<String, Object> settings = new HashMap<>();
    public final Map<String, Object> store = new HashMap<>();
    public final Logger logger = new sdk.MenuController();
    public final TaskManager taskManager = new TaskManager();
    public final EventTracker eventTracker = new EventTracker();
    public final MediationService mediationService = new MediationService();
    public final DataCollector dataCollector;
    public final AdapterInitTracker adapterInitTracker;
    public final List<mediation.AdapterWrapper> adapters = new ArrayList<>();
    public String cuid;
    public final String compassRandomToken = UUID.randomUUID().toString();
    public final String appLovinRandomToken = UUID.randomUUID().toString();
    public boolean adaptersInitialized;
    public JSONObject lastZonesAnswer;

    public CoreSdk(Context context, String sdkKey) {
        this.context = context;
        this.sdkKey = sdkKey;
        this.dataCollector = new DataCollector(context);
        this.adapterInitTracker = new AdapterInitTracker((core.SdkContext) this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSetting(SettingKey<T> key) {
        return settings.containsKey(key.name) ? (T) settings.get(key.name) : key.defaultValue;
    }

    /** A comma-separated setting as a list; empty entries are dropped. */
    public List<String> getListSetting(SettingKey<String> key) {
        List<String> list = new ArrayList<>();
        String value = getSetting(key);
        if (value == null) return list;
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) list.add(item.trim());
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public <T> T getStoredValue(SettingKey<T> key) {
        return store.containsKey(key.name) ? (T) store.get(key.name) : key.defaultValue;
    }

    public String getCuid() {
        return cuid;
    }

    public String getCompassRandomToken() {
        return compassRandomToken;
    }

    public String getAppLovinRandomToken() {
        return appLovinRandomToken;
    }

    public String getApplovinRandomToken() {
        return appLovinRandomToken;
    }

    public void notifyAdaptersInitialized() {
        adaptersInitialized = true;
    }
}
