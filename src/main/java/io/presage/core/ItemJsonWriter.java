/*
 * Writes the single value of an ItemData into a JSONObject under one key and rejects every other
 * data type.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemJsonWriter extends JsonFieldWriter {
    public static final String valueKey = ItemKeys.FIRST_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        // If the argument is null or not an ItemData, the put is skipped and
        // WrongDataTypeException is thrown, so json stays unchanged.
        if (data instanceof ItemData) {
            json.put(valueKey, ((ItemData) data).value);
            return;
        }
        throw new WrongDataTypeException();
    }
}
