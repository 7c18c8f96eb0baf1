package io.presage.core;

/**
 * Marks a holder of the key names for data of type T.
 */
public interface DataConverter<T> {
}
