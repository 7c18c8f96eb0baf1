package io.presage.core;

/**
 * Six values, written by SixFieldJsonWriter.
 */
public class SixFieldData extends SixFieldBaseData {
}
