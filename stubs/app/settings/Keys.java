// Stand-in for AppLovin SDK internals: the SDK settings its tasks read, with their defaults (the API hosts come
// from the server config, so they have none).
package app.settings;

public final class Keys {
    public static final SettingKey<String> API_ENDPOINT = new SettingKey<>("api_endpoint", "");
    public static final SettingKey<String> API_BACKUP_ENDPOINT = new SettingKey<>("api_backup_endpoint", "");
    public static final SettingKey<Boolean> OMIT_SDK_KEY = new SettingKey<>("omit_sdk_key", false);
    public static final SettingKey<String> API_DID = new SettingKey<>("api_did", "");
    public static final SettingKey<Boolean> SEND_CUID = new SettingKey<>("send_cuid", true);
    public static final SettingKey<Boolean> SEND_COMPASS_RANDOM_TOKEN = new SettingKey<>("send_compass_random_token", false);
    public static final SettingKey<Boolean> SEND_APPLOVIN_RANDOM_TOKEN = new SettingKey<>("send_applovin_random_token", false);
    public static final SettingKey<String> SC = new SettingKey<>("sc", "");
    public static final SettingKey<String> SC2 = new SettingKey<>("sc2", "");
    public static final SettingKey<String> SC3 = new SettingKey<>("sc3", "");
    public static final SettingKey<String> SERVER_INSTALLED_AT = new SettingKey<>("server_installed_at", "");
    public static final SettingKey<String> FLUSH_ZONES_ENDPOINT = new SettingKey<>("flush_zones_endpoint", "");
    public static final SettingKey<String> FLUSH_ZONES_BACKUP_ENDPOINT = new SettingKey<>("flush_zones_backup_endpoint", "");
    public static final SettingKey<Integer> FLUSH_ZONES_TIMEOUT = new SettingKey<>("flush_zones_timeout_ms", 7000);
    public static final SettingKey<Integer> RETRY_COUNT = new SettingKey<>("retry_count", 2);
    public static final SettingKey<Integer> RETRY_DELAY = new SettingKey<>("retry_delay_ms", 2000);
    public static final SettingKey<Boolean> PROMPT_INCENTIVIZED_NON_VIDEO_CLOSE_WARNING = new SettingKey<>("prompt_incentivized_non_video_close_warning", false);

    private Keys() {
    }
}
