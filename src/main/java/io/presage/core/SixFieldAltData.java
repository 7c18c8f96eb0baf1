package io.presage.core;

/**
 * Six values, written by SixFieldAltJsonWriter.
 */
public class SixFieldAltData extends SixFieldBaseData {
}
