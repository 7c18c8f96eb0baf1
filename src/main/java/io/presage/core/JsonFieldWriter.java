/*
 * Subclasses implement write to add entries into the given JSONObject; org.json's JSONException
 * can escape alongside the type check.
 */
package io.presage.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the fields of one kind of CollectedData into a JSON object; each subclass accepts one data
 * type and rejects the others with WrongDataTypeException.
 */
public abstract class JsonFieldWriter {
    public abstract void write(JSONObject json, CollectedData data) throws WrongDataTypeException, JSONException;
}
