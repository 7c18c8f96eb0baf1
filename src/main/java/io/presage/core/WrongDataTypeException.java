/*
 * A checked exception with no message or cause, so callers must catch or declare it.
 */
package io.presage.core;

/**
 * Thrown by a JsonFieldWriter handed a data type it does not write.
 */
public class WrongDataTypeException extends Exception {
    public WrongDataTypeException() {
        super();
    }
}
