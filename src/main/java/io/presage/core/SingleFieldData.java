/*
 * The same shape as ItemData: one public Object field, null until set.
 */
package io.presage.core;

/**
 * One value, written by SingleFieldJsonWriter.
 */
public class SingleFieldData extends CollectedData {
    public Object value;
}
