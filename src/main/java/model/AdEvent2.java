package model;

import org.json.JSONObject;

/**
 * One ad event to report: its numeric id and its data.
 */
public class AdEvent2 {
    public int id;
    public JSONObject data;

    public AdEvent2(int id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
