/*
 * Two compile-time constants sharing the "pair_alt_" prefix, inlined into their readers.
 */
package io.presage.core;

/**
 * Key names read by PairAltJsonWriter.
 */
public final class PairAltKeys {
    public static final String FIRST_KEY = "pair_alt_first";
    public static final String SECOND_KEY = "pair_alt_second";
}
