/*
 * Two compile-time constants sharing the "pair_state_" prefix, inlined into their readers.
 */
package io.presage.core;

/**
 * Key names read by PairStateJsonWriter.
 */
public final class PairStateKeys {
    public static final String FIRST_KEY = "pair_state_first";
    public static final String SECOND_KEY = "pair_state_second";
}
