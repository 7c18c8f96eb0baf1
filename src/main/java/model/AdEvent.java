/*
 * A plain mutable pair of an int id and a JSONObject, neither of them validated.
 */
package model;

import org.json.JSONObject;

/**
 * One ad event to report: its numeric id and its data.
 */
public class AdEvent {
    public int id;
    public JSONObject data;

    public AdEvent(int id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
