package io.presage.core;

/**
 * Base type of the data items that the JsonFieldWriter subclasses put into JSON.
 */
public abstract class CollectedData {
}
