// Stand-in for AppLovin SDK internals: the mediation settings (adapter classes that must initialise first, comma-separated).
package settings;

import app.settings.SettingKey;

public final class SettingKeys {
    public static final SettingKey<String> REQUIRED_ADAPTER_CLASSES = new SettingKey<>("required_adapter_classes", "");

    private SettingKeys() {
    }
}
