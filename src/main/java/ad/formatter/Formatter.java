/*
 * Subclasses write format; the shared helpers copy each event's data with its id, then wrap the
 * events array with the common data and the ad unit.
 */
package ad.formatter;

import java.util.ArrayList;

import model.AdEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a list of events into the payload posted to getUrl().
 */
public abstract class Formatter {

    public int adUnit;
    // Data common to every event of a payload
    public JSONObject data;

    public abstract String format(ArrayList<AdEvent> adEvents, JSONObject data);

    public abstract String getUrl();

    public abstract String getName();

    // The event's data with its id under "eventId"; null when the data can't be copied
    public JSONObject formatEvent(AdEvent event) {
        try {
            // Copies through a string round trip, so adding eventId never changes event.data; null
            // data gives an object holding only eventId.
            JSONObject formatted = event.data != null ? new JSONObject(event.data.toString()) : new JSONObject();
            formatted.put("eventId", event.id);
            return formatted;
        } catch (JSONException e) {
            return null;
        }
    }

    // The common data, the ad unit and the events in one object
    public String toPayload(JSONArray events) {
        try {
            // Copies data the same way, so the shared object is not modified; a JSONException
            // yields an empty string rather than null.
            JSONObject payload = data != null ? new JSONObject(data.toString()) : new JSONObject();
            payload.put("adUnit", adUnit);
            payload.put("events", events);
            return payload.toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
