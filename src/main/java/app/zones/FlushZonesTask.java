/*
 * Sends one flush-zones report. run copies app and device fields from the SDK data collector into
 * a flat string map, then adds the SDK key, advertising info, tokens and stored settings. It also
 * builds a JSON body with a seconds timestamp, trigger codes and reasons taken from zone and
 * previousZone, and the zones array. It then fills a POST request with primary and backup
 * endpoints and a timeout from settings. It submits the request through the task manager and
 * returns without waiting. The response JSON on success is handed to a_2.j, and failures are
 * ignored.
 */
package app.zones;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.CoreSdk;
import app.settings.Keys;
import app.settings.StoreKeys;
import app.utils.MapUtils;
import app.utils.StringUtils;

public class FlushZonesTask extends BaseTask {
    /**
     * The a and b values of this zone go out as trigger_code and trigger_reason. Comparing it with
     * UNKNOWN_ZONE decides whether format and the previous trigger are sent.
     */
    public final com.applovin.impl.sdk.ad.c_2.c_3 zone;
    /**
     * Read only when zone is known. It is then dereferenced, so it must be non-null in that case.
     */
    public final com.applovin.impl.sdk.ad.c_2.c_3 previousZone;
    public final JSONArray zones;
    public final MaxAdFormat adFormat;

    public FlushZonesTask(com.applovin.impl.sdk.ad.c_2.c_3 zone, com.applovin.impl.sdk.ad.c_2.c_3 previousZone,
            JSONArray zones, MaxAdFormat format, CoreSdk sdk) {
        super("TaskFlushZones", sdk, false);
        this.zone = zone;
        this.previousZone = previousZone;
        this.zones = zones;
        this.adFormat = format;
    }

    @Override
    public void run() {
        com.applovin.impl.sdk.h_2.c_2 appInfo = sdk.dataCollector.f;
        // If the collector holds no app info, this throws NullPointerException and run stops
        // before any request is built.
        Objects.requireNonNull(appInfo);
        Map<String, String> body = new HashMap<>(9);
        body.put("app_name", appInfo.a);
        body.put("app_version", StringUtils.emptyIfNull(appInfo.b));
        body.put("package_name", StringUtils.emptyIfNull(appInfo.c));
        body.put("installer_name", StringUtils.emptyIfNull(appInfo.d));
        body.put("tg", String.valueOf(appInfo.e));
        body.put("debug", String.valueOf(appInfo.f));
        body.put("test_ads", String.valueOf(appInfo.h));
        body.put("ia", String.valueOf(appInfo.g));
        body.put("sdk_version", AppLovinSdk.VERSION);
        com.applovin.impl.sdk.h_2.e_2 deviceInfo = sdk.dataCollector.e();
        // Device fields are collected on their own and merged into the body later, so a device key
        // overwrites an app key of the same name.
        Map deviceParams = new HashMap(64);
        deviceParams.put("platform", StringUtils.emptyIfNull(deviceInfo.a));
        deviceParams.put("api_level", String.valueOf(deviceInfo.c));
        deviceParams.put("model", StringUtils.emptyIfNull(deviceInfo.d));
        deviceParams.put("locale", StringUtils.emptyIfNull(deviceInfo.k.toString()));
        deviceParams.put("brand", StringUtils.emptyIfNull(deviceInfo.e));
        deviceParams.put("brand_name", StringUtils.emptyIfNull(deviceInfo.f));
        deviceParams.put("hardware", StringUtils.emptyIfNull(deviceInfo.g));
        deviceParams.put("revision", StringUtils.emptyIfNull(deviceInfo.h));
        deviceParams.put("os", StringUtils.emptyIfNull(deviceInfo.b));
        deviceParams.put("orientation_lock", deviceInfo.l);
        deviceParams.put("country_code", StringUtils.emptyIfNull(deviceInfo.i));
        deviceParams.put("carrier", StringUtils.emptyIfNull(deviceInfo.j));
        deviceParams.put("tz_offset", String.valueOf(deviceInfo.r));
        deviceParams.put("aida", String.valueOf(deviceInfo.N));
        deviceParams.put("adr", String.valueOf(deviceInfo.t));
        deviceParams.put("volume", String.valueOf(deviceInfo.x));
        deviceParams.put("sb", String.valueOf(deviceInfo.y));
        deviceParams.put("sim", String.valueOf(deviceInfo.A));
        deviceParams.put("gy", String.valueOf(deviceInfo.B));
        deviceParams.put("is_tablet", String.valueOf(deviceInfo.C));
        deviceParams.put("tv", String.valueOf(deviceInfo.D));
        deviceParams.put("vs", String.valueOf(deviceInfo.E));
        deviceParams.put("lpm", String.valueOf(deviceInfo.F));
        deviceParams.put("fs", String.valueOf(deviceInfo.H));
        deviceParams.put("tds", String.valueOf(deviceInfo.I));
        deviceParams.put("fm", String.valueOf(deviceInfo.J.b));
        deviceParams.put("tm", String.valueOf(deviceInfo.J.a));
        deviceParams.put("lmt", String.valueOf(deviceInfo.J.c));
        deviceParams.put("lm", String.valueOf(deviceInfo.J.d));
        deviceParams.put("adns", String.valueOf(deviceInfo.m));
        deviceParams.put("adnsd", String.valueOf(deviceInfo.n));
        deviceParams.put("xdpi", String.valueOf(deviceInfo.o));
        deviceParams.put("ydpi", String.valueOf(deviceInfo.p));
        deviceParams.put("screen_size_in", String.valueOf(deviceInfo.q));
        deviceParams.put("af", String.valueOf(deviceInfo.v));
        deviceParams.put("font", String.valueOf(deviceInfo.w));
        deviceParams.put("bt_ms", String.valueOf(deviceInfo.Q));
        deviceParams.put("wvvc", String.valueOf(deviceInfo.s));
        deviceParams.put("mute_switch", String.valueOf(deviceInfo.R));
        // so is sent only when the value is a valid string. Otherwise the key is left out.
        if (StringUtils.isValidString(deviceInfo.G)) {
            deviceParams.put("so", StringUtils.emptyIfNull(deviceInfo.G));
        }
        // da and dm are sent only when positive. A value of 0.0 or below leaves the key out
        // entirely.
        if (deviceInfo.O > 0.0f) {
            deviceParams.put("da", String.valueOf(deviceInfo.O));
        }
        if (deviceInfo.P > 0.0f) {
            deviceParams.put("dm", String.valueOf(deviceInfo.P));
        }
        MapUtils.putIfValid("ua", StringUtils.emptyIfNull(deviceInfo.z), deviceParams);
        // These optional objects add their keys only when present. A null object sends nothing,
        // not an empty string.
        if (deviceInfo.u != null) {
            deviceParams.put("act", String.valueOf(deviceInfo.u.a));
            deviceParams.put("acm", String.valueOf(deviceInfo.u.b));
        }
        if (deviceInfo.K != null) {
            deviceParams.put("huc", deviceInfo.K.toString());
        }
        if (deviceInfo.L != null) {
            deviceParams.put("aru", deviceInfo.L.toString());
        }
        if (deviceInfo.M != null) {
            deviceParams.put("dns", deviceInfo.M.toString());
        }
        // Merged after the app fields, so on a duplicate key the device value wins.
        body.putAll(deviceParams);
        // The SDK key is left out whenever the OMIT_SDK_KEY setting is true.
        if (!sdk.getSetting(Keys.OMIT_SDK_KEY).booleanValue()) {
            body.put("sdk_key", sdk.sdkKey);
        }
        body.put("api_did", sdk.getSetting(Keys.API_DID));
        // If reading the advertising info fails, the error is logged and the report is still sent,
        // just without idfa and dnt.
        try {
            com.applovin.impl.sdk.h_2.b_2 advertisingInfo = sdk.dataCollector.f();
            String adIdentifier = advertisingInfo.b;
            // idfa needs a valid identifier string, but dnt is sent whenever the advertising info
            // was read at all.
            if (StringUtils.isValidString(adIdentifier)) {
                body.put("idfa", adIdentifier);
            }
            body.put("dnt", Boolean.toString(advertisingInfo.a));
        } catch (Throwable th) {
            logger.error(tag, Boolean.TRUE, "Failed to populate advertising info", th);
        }
        // cuid and each of the two random tokens are sent only when their own setting is enabled.
        if (sdk.getSetting(Keys.SEND_CUID).booleanValue()) {
            MapUtils.putIfValid("cuid", sdk.getCuid(), body);
        }
        if (sdk.getSetting(Keys.SEND_COMPASS_RANDOM_TOKEN).booleanValue()) {
            body.put("compass_random_token", sdk.getCompassRandomToken());
        }
        if (sdk.getSetting(Keys.SEND_APPLOVIN_RANDOM_TOKEN).booleanValue()) {
            body.put("applovin_random_token", sdk.getApplovinRandomToken());
        }
        // These settings keys are always present and become empty strings when unset.
        body.put("sc", StringUtils.emptyIfNull(sdk.getSetting(Keys.SC)));
        body.put("sc2", StringUtils.emptyIfNull(sdk.getSetting(Keys.SC2)));
        body.put("sc3", StringUtils.emptyIfNull(sdk.getSetting(Keys.SC3)));
        body.put("server_installed_at", StringUtils.emptyIfNull(sdk.getSetting(Keys.SERVER_INSTALLED_AT)));
        MapUtils.putIfValid("persisted_data", StringUtils.emptyIfNull(sdk.getStoredValue(StoreKeys.PERSISTED_DATA)), body);
        JSONObject postBody = new JSONObject();
        // The timestamp is in whole seconds, truncated from milliseconds. For example, 12,345 ms
        // becomes 12.
        com.applovin.impl.sdk.utils.b_2.x(postBody, "ts_s", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), sdk);
        // Format and previous trigger are only sent for a known zone
        if (zone != com.applovin.impl.sdk.ad.c_2.c_3.UNKNOWN_ZONE) {
            com.applovin.impl.sdk.utils.b_2.m(postBody, "format", adFormat.getLabel(), sdk);
            com.applovin.impl.sdk.utils.b_2.k(postBody, "previous_trigger_code", previousZone.a, sdk);
            com.applovin.impl.sdk.utils.b_2.m(postBody, "previous_trigger_reason", previousZone.b, sdk);
        }
        // Trigger code and reason are written even for the unknown zone, unlike format and the
        // previous trigger.
        com.applovin.impl.sdk.utils.b_2.k(postBody, "trigger_code", zone.a, sdk);
        com.applovin.impl.sdk.utils.b_2.m(postBody, "trigger_reason", zone.b, sdk);
        com.applovin.impl.sdk.utils.b_2.n(postBody, "zones", zones, sdk);
        // Both URLs are built from their own setting combined with the same "1.0/flush_zones"
        // path, so the backup differs only in its base.
        String endpoint = com.applovin.impl.sdk.utils.a_2.c(sdk.getSetting(Keys.FLUSH_ZONES_ENDPOINT), "1.0/flush_zones", sdk);
        String backupEndpoint = com.applovin.impl.sdk.utils.a_2.c(sdk.getSetting(Keys.FLUSH_ZONES_BACKUP_ENDPOINT), "1.0/flush_zones", sdk);
        // The request builder gets the endpoints, the string body map, the JSON body, the "POST"
        // method string, an empty JSON object and the timeout from settings before the request is
        // made from it.
        com.applovin.impl.sdk.network.b_2.a_2 method = new com.applovin.impl.sdk.network.b_2.a_2<>(sdk);
        method.b = endpoint;
        method.c = backupEndpoint;
        method.d = body;
        method.f = postBody;
        method.a = "POST";
        method.g = new JSONObject();
        method.i = sdk.getSetting(Keys.FLUSH_ZONES_TIMEOUT).intValue();

        com.applovin.impl.sdk.network.b_2 postRequest = new com.applovin.impl.sdk.network.b_2<>(method);
        // The success override passes the response, cast to JSONObject, to a_2.j along with the
        // sdk. The error override leaves any error code unhandled.
        ApiRequestTask requestTask = new ApiRequestTask(postRequest, sdk, false) {
            @Override
            public void c(Object obj, int i) {
                com.applovin.impl.sdk.utils.a_2.j((JSONObject) obj, sdk);
            }

            @Override
            public void a(int errorCode) {}
        };
        // The retry count and delay for this request are read from these setting keys.
        requestTask.retryCountKey = Keys.RETRY_COUNT;
        requestTask.retryDelayKey = Keys.RETRY_DELAY;
        sdk.taskManager.submit(requestTask);
    }
}
