/*
 * One compile-time string constant with the "single_" prefix, inlined into its readers.
 */
package io.presage.core;

/**
 * Key names read by SingleFieldJsonWriter.
 */
public final class SingleFieldKeys {
    public static final String FIRST_KEY = "single_first";
}
