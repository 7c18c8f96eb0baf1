// Stand-in for AppLovin SDK internals: a named SDK setting with its default value.
package app.settings;

public class SettingKey<T> {
    public final String name;
    public final T defaultValue;

    public SettingKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
