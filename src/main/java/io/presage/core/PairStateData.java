/*
 * The same shape as PairAltData, so writers can tell the two apart by type alone.
 */
package io.presage.core;

/**
 * Two values, written by PairStateJsonWriter.
 */
public class PairStateData extends CollectedData {
    public Object first;
    public Object second;
}
