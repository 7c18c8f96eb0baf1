/*
 * A single compile-time string constant, inlined wherever it is read.
 */
package io.presage.core;

/**
 * Key names read by ByteArrayKeyConstants.
 */
public final class CommonKeys {
    public static final String TERTIARY_KEY = "tertiary";
}
