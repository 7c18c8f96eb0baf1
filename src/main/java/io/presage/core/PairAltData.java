/*
 * Two public Object fields, null until set and of any type.
 */
package io.presage.core;

/**
 * Two values, written by PairAltJsonWriter.
 */
public class PairAltData extends CollectedData {
    public Object first;
    public Object second;
}
