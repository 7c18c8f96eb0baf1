/*
 * Re-exports three key strings from ByteArrayKeys and CommonKeys as public constants on this
 * byte-array DataConverter.
 */
package io.presage.core;

public class ByteArrayKeyConstants implements DataConverter<byte[]> {
    public static final String primaryKey = ByteArrayKeys.PRIMARY_KEY;
    public static final String secondaryKey = ByteArrayKeys.SECONDARY_KEY;
    public static final String tertiaryKey = CommonKeys.TERTIARY_KEY;
}
