/*
 * Puts the two fields of a PairStateData into a JSONObject, using the keys taken from
 * PairStateKeys, and refuses every other input type.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class PairStateJsonWriter extends JsonFieldWriter {
    public static final String firstKey = PairStateKeys.FIRST_KEY;
    public static final String secondKey = PairStateKeys.SECOND_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        // Null fails instanceof and falls through to the throw. The puts add or replace the two
        // keys in json.
        if (data instanceof PairStateData) {
            PairStateData state = (PairStateData) data;
            json.put(firstKey, state.first);
            json.put(secondKey, state.second);
            return;
        }
        throw new WrongDataTypeException();
    }
}
