/*
 * Formats a batch of events as a JSON array that is passed to toPayload. Events that formatEvent
 * turns into null are left out.
 */
package ad.formatter;

import java.util.ArrayList;

import model.AdEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public class OutcomeFormatter extends Formatter {

    public OutcomeFormatter(int adUnit) {

        this.adUnit = adUnit;
    }

    @Override
    public String format(ArrayList<AdEvent> adEvents, JSONObject data) {

        // A null data argument is replaced with an empty object, so this.data is never null after
        // format runs.
        this.data = data != null ? data : new JSONObject();
        JSONArray formattedEvents = new JSONArray();

        if (!adEvents.isEmpty()) {

            for (AdEvent event : adEvents) {

                JSONObject formattedEvent = formatEvent(event);

                if (formattedEvent != null)
                    formattedEvents.put(formattedEvent);
            }
        }

        return toPayload(formattedEvents);
    }

    @Override
    public String getUrl() {
        // The URL is fixed at adUnit=3 whatever adUnit this instance was built with.
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }

    @Override
    public String getName() {
        return "outcome";
    }

}
