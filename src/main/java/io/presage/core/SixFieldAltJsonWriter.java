/*
 * Writes the six fields of a SixFieldAltData into a JSONObject under keys from SixFieldAltKeys.
 * The fields are read through the shared SixFieldBaseData type.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class SixFieldAltJsonWriter extends JsonFieldWriter {
    public static final String keyOne = SixFieldAltKeys.FIRST_KEY;
    public static final String keyTwo = SixFieldAltKeys.SECOND_KEY;
    public static final String keyThree = SixFieldAltKeys.THIRD_KEY;
    public static final String keyFour = SixFieldAltKeys.FOURTH_KEY;
    public static final String keyFive = SixFieldAltKeys.FIFTH_KEY;
    public static final String keySix = SixFieldAltKeys.SIXTH_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        if (data instanceof SixFieldAltData) {
            // The local variable is typed as SixFieldBaseData. Java resolves field access by
            // static type, so the six values come from the fields declared on that base type.
            SixFieldBaseData source = (SixFieldAltData) data;
            json.put(keyOne, source.first);
            json.put(keyTwo, source.second);
            json.put(keyThree, source.third);
            json.put(keyFour, source.fourth);
            json.put(keyFive, source.fifth);
            json.put(keySix, source.sixth);
            return;
        }
        // Any input that is not a SixFieldAltData, including a SixFieldData or null, is rejected
        // here before anything is written.
        throw new WrongDataTypeException();
    }
}
