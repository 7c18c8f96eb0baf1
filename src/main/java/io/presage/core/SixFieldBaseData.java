/*
 * Neither six-field subclass adds a field, so this class holds all their state, and every field
 * starts null.
 */
package io.presage.core;

/**
 * The six values shared by SixFieldData and SixFieldAltData.
 */
public abstract class SixFieldBaseData extends CollectedData {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
