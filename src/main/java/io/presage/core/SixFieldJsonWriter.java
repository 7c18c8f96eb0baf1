/*
 * Writes the six fields of a SixFieldData into a JSONObject under keys from SixFieldKeys, reading
 * them through the SixFieldBaseData type.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class SixFieldJsonWriter extends JsonFieldWriter {
    public static final String keyOne = SixFieldKeys.FIRST_KEY;
    public static final String keyTwo = SixFieldKeys.SECOND_KEY;
    public static final String keyThree = SixFieldKeys.THIRD_KEY;
    public static final String keyFour = SixFieldKeys.FOURTH_KEY;
    public static final String keyFive = SixFieldKeys.FIFTH_KEY;
    public static final String keySix = SixFieldKeys.SIXTH_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        if (data instanceof SixFieldData) {
            // Because the local variable is declared as SixFieldBaseData, source.first through
            // source.sixth bind to the fields that the base type declares.
            SixFieldBaseData source = (SixFieldData) data;
            json.put(keyOne, source.first);
            json.put(keyTwo, source.second);
            json.put(keyThree, source.third);
            json.put(keyFour, source.fourth);
            json.put(keyFive, source.fifth);
            json.put(keySix, source.sixth);
            return;
        }
        // Inputs of other types, such as SixFieldAltData, fail the check and reach this throw with
        // json left unchanged.
        throw new WrongDataTypeException();
    }
}
