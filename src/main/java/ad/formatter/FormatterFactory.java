/*
 * Picks a Formatter by name, and falls back to the ad unit number when the name matches neither
 * known value. An unmatched pair returns null after a warning is logged.
 */
package ad.formatter;

import app.work.Logger;

public class FormatterFactory {

    // Return the matching formatter
    public static Formatter create(String formatterName, int adUnit) {

        Formatter formatter;

        // The literal is the receiver of equals, so a null formatterName is not an error and falls
        // through to the ad unit switch.
        if ("ironbeast".equals(formatterName))
            formatter = new IronBeastFormatter(adUnit);
        else if ("outcome".equals(formatterName))
            formatter = new OutcomeFormatter(adUnit);
        else {

            // Example: ("x", 3) gives an OutcomeFormatter, and ("x", 5) gives null.
            switch (adUnit) {

                case 2:
                    formatter = new IronBeastFormatter(adUnit);
                    break;

                case 3:
                    formatter = new OutcomeFormatter(adUnit);
                    break;

                default:
                    formatter = null;

                    Logger.getInstance().warning("NATIVE","EventsFormatterFactory failed to instantiate a formatter " +
                            "(type: "+formatterName+", adUnit: "+adUnit+")");
            }
        }

        return formatter;
    }
}
