/*
 * One compile-time string constant, inlined into each class that reads it.
 */
package io.presage.core;

/**
 * Key names read by ItemJsonWriter.
 */
public final class ItemKeys {
    public static final String FIRST_KEY = "item_first";
}
