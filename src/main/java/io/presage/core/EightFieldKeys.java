/*
 * Eight compile-time string constants named by ordinal, each with the "eight_" prefix that sets
 * them apart from the other key holders. They are inlined, so changing a value means rebuilding
 * every reader.
 */
package io.presage.core;

/**
 * Key names read by EightFieldJsonWriter.
 */
public final class EightFieldKeys {
    public static final String FIRST_KEY = "eight_first";
    public static final String SECOND_KEY = "eight_second";
    public static final String THIRD_KEY = "eight_third";
    public static final String FOURTH_KEY = "eight_fourth";
    public static final String FIFTH_KEY = "eight_fifth";
    public static final String SIXTH_KEY = "eight_sixth";
    public static final String SEVENTH_KEY = "eight_seventh";
    public static final String EIGHTH_KEY = "eight_eighth";
}
