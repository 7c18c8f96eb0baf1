/*
 * A subclass whose URL is read from the Settings singleton on every call, so a changed
 * configuration applies to the next post.
 */
package ad.formatter;

import config.Settings;

// Formats like OutcomeFormatter; only the endpoint and the name differ.
public class IronBeastFormatter extends OutcomeFormatter {

    public IronBeastFormatter(int adUnit) {

        super(adUnit);
    }

    // The events endpoint named by the server configuration
    @Override
    public String getUrl() {
        return Settings.getInstance().eventsUrl;
    }

    @Override
    public String getName() {
        return "ironbeast";
    }
}
