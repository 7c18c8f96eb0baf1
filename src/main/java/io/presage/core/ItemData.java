/*
 * A single public Object field, null until set and able to hold any type.
 */
package io.presage.core;

/**
 * One value, written by ItemJsonWriter.
 */
public class ItemData extends CollectedData {
    public Object value;
}
