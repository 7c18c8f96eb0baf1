/*
 * Six compile-time constants named by ordinal; their "six_alt_" prefix keeps them distinct from
 * the "six_" names of SixFieldKeys. They are inlined, so edits mean rebuilding the readers.
 */
package io.presage.core;

/**
 * Key names read by SixFieldAltJsonWriter.
 */
public final class SixFieldAltKeys {
    public static final String FIRST_KEY = "six_alt_first";
    public static final String SECOND_KEY = "six_alt_second";
    public static final String THIRD_KEY = "six_alt_third";
    public static final String FOURTH_KEY = "six_alt_fourth";
    public static final String FIFTH_KEY = "six_alt_fifth";
    public static final String SIXTH_KEY = "six_alt_sixth";
}
