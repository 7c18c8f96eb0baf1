/*
 * Puts the two fields of a PairAltData into a JSONObject, using the keys taken from PairAltKeys.
 * Any other input is refused with WrongDataTypeException.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class PairAltJsonWriter extends JsonFieldWriter {
    public static final String firstKey = PairAltKeys.FIRST_KEY;
    public static final String secondKey = PairAltKeys.SECOND_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        // Both puts happen only after the type check passes. If the second put throws
        // JSONException, the first entry stays in json.
        if (data instanceof PairAltData) {
            PairAltData state = (PairAltData) data;
            json.put(firstKey, state.first);
            json.put(secondKey, state.second);
            return;
        }
        throw new WrongDataTypeException();
    }
}
