// Stand-in for AppLovin SDK internals: the ad's web view (e: runs a script; it keeps the scripts run).
package app.adview.listeners;

import java.util.ArrayList;
import java.util.List;

public class AdWebView {

    public final List<String> scripts = new ArrayList<>();

    public void e(String script, Object callback) {
        scripts.add(script);
    }
}
