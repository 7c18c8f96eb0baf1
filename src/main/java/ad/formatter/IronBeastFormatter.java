package ad.formatter;

import java.util.ArrayList;

import config.Settings;
import model.AdEvent2;

import org.json.JSONArray;
import org.json.JSONObject;

public class IronBeastFormatter extends Formatter {

    public IronBeastFormatter(int adUnit) {

        this.adUnit = adUnit;
    }

    @Override
    public String format(ArrayList<AdEvent2> adEvents, JSONObject data) {

        this.data = data != null ? data : new JSONObject();
        JSONArray formattedEvents = new JSONArray();

        for (AdEvent2 event : adEvents) {

            JSONObject formattedEvent = formatEvent(event);

            if (formattedEvent != null)
                formattedEvents.put(formattedEvent);
        }

        return toPayload(formattedEvents);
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
