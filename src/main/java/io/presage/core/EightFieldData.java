/*
 * Eight public Object fields, each null until set; no type is checked when they are assigned.
 */
package io.presage.core;

/**
 * Eight values, written by EightFieldJsonWriter.
 */
public class EightFieldData extends CollectedData {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
}
