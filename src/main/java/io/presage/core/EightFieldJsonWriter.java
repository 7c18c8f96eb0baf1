/*
 * Copies the eight fields of an EightFieldData record into a JSONObject supplied by the caller,
 * each under its own fixed key taken from EightFieldKeys. The caller owns the JSONObject, and this
 * writer only adds entries to it.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

public class EightFieldJsonWriter extends JsonFieldWriter {
    public static final String keyOne = EightFieldKeys.FIRST_KEY;
    public static final String keyTwo = EightFieldKeys.SECOND_KEY;
    public static final String keyThree = EightFieldKeys.THIRD_KEY;
    public static final String keyFour = EightFieldKeys.FOURTH_KEY;
    public static final String keyFive = EightFieldKeys.FIFTH_KEY;
    public static final String keySix = EightFieldKeys.SIXTH_KEY;
    public static final String keySeven = EightFieldKeys.SEVENTH_KEY;
    public static final String keyEight = EightFieldKeys.EIGHTH_KEY;

    @Override
    public void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException {
        // Only EightFieldData passes this check. The fields go in order, first through eighth, and
        // a put on a key that already exists replaces that key's earlier value.
        if (data instanceof EightFieldData) {
            EightFieldData source = (EightFieldData) data;
            json.put(keyOne, source.first);
            json.put(keyTwo, source.second);
            json.put(keyThree, source.third);
            json.put(keyFour, source.fourth);
            json.put(keyFive, source.fifth);
            json.put(keySix, source.sixth);
            json.put(keySeven, source.seventh);
            json.put(keyEight, source.eighth);
            return;
        }
        // Null or any other type fails the instanceof check, so this throw leaves json untouched.
        throw new WrongDataTypeException();
    }
}
