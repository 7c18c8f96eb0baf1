// Stand-in for AppLovin SDK internals: the names of values the SDK keeps in its store.
package app.settings;

public final class StoreKeys {
    public static final SettingKey<String> PERSISTED_DATA = new SettingKey<>("persisted_data", null);

    private StoreKeys() {
    }
}
