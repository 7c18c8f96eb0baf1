// Stand-in for AppLovin SDK internals: the reward-report settings, with their defaults.
package settings;

import app.settings.SettingKey;

public final class Keys {
    public static final SettingKey<Boolean> INCLUDE_CUID = new SettingKey<>("include_cuid", true);
    public static final SettingKey<Boolean> INCLUDE_COMPASS_RANDOM_TOKEN = new SettingKey<>("include_compass_random_token", false);
    public static final SettingKey<Boolean> INCLUDE_APPLOVIN_RANDOM_TOKEN = new SettingKey<>("include_applovin_random_token", false);
    public static final SettingKey<Integer> POSTBACK_RETRY_DELAY = new SettingKey<>("postback_retry_delay_ms", 2000);
    public static final SettingKey<Integer> POSTBACK_RETRY_COUNT = new SettingKey<>("postback_retry_count", 1);
    public static final SettingKey<Integer> REWARD_REPORT_TIMEOUT = new SettingKey<>("reward_report_timeout_ms", 7000);

    private Keys() {
    }
}
