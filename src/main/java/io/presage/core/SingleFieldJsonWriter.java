/*
 * Writes the one value of a SingleFieldData into a JSONObject under a single key and refuses any
 * other data.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleFieldJsonWriter extends JsonFieldWriter {
    public static final String valueKey = SingleFieldKeys.FIRST_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        // A mismatched or null argument reaches the throw below, and no entry is written.
        if (data instanceof SingleFieldData) {
            json.put(valueKey, ((SingleFieldData) data).value);
            return;
        }
        throw new WrongDataTypeException();
    }
}
