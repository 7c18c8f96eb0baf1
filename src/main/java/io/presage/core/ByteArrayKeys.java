/*
 * Two compile-time string constants; callers inline them, so changing one means rebuilding those
 * callers.
 */
package io.presage.core;

/**
 * Key names read by ByteArrayKeyConstants.
 */
public final class ByteArrayKeys {
    public static final String PRIMARY_KEY = "bytes_primary";
    public static final String SECONDARY_KEY = "bytes_secondary";
}
