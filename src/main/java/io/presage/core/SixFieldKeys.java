/*
 * Six compile-time constants with the "six_" prefix, one per ordinal position; they are inlined
 * into readers, so edits need a rebuild.
 */
package io.presage.core;

/**
 * Key names read by SixFieldJsonWriter.
 */
public final class SixFieldKeys {
    public static final String FIRST_KEY = "six_first";
    public static final String SECOND_KEY = "six_second";
    public static final String THIRD_KEY = "six_third";
    public static final String FOURTH_KEY = "six_fourth";
    public static final String FIFTH_KEY = "six_fifth";
    public static final String SIXTH_KEY = "six_sixth";
}
