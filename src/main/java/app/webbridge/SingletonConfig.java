/*
 * Keeps one process-wide config object, created lazily by getInstance with double-checked locking
 * on a volatile field. It holds a list of disabled feature names, preset with one entry. It also
 * holds a settings map that getDebugMode reads, returning 0 when debugMode is absent, null or not
 * an Integer.
 */
package app.webbridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SingletonConfig {
    public static volatile SingletonConfig instance;
    /**
     * An anonymous ArrayList subclass, whose initializer adds the single default entry.
     */
    public ArrayList<String> disabledFeatures = new ArrayList<String>() {
        {
            add("disableCheckInstalledAppsJSInterface");
        }
    };
    public Map<String, ?> settings;

    public SingletonConfig() {
        // Only a second construction is refused. A direct constructor call made before
        // getInstance still succeeds.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        } else {
            this.settings = new HashMap();
        }
    }

    public static SingletonConfig getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two racing threads from both constructing it.
        if (instance == null) {
            synchronized (SingletonConfig.class) {
                if (instance == null) {
                    instance = new SingletonConfig();
                }
            }
        }
        return instance;
    }

    public int getDebugMode() {
        // A stored Integer 3 gives 3. A stored String "3" fails the cast, which is printed, and
        // the default 0 is returned.
        Integer debugMode = Integer.valueOf(0);
        try {
            if (this.settings.containsKey("debugMode")) {
                debugMode = (Integer) this.settings.get("debugMode");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debugMode != null ? debugMode.intValue() : 0;
    }
}
