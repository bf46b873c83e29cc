/*
 * Checked exception carrying just a message; callers must catch or declare it.
 */
package com.soldevel.bluetooth.library.exception;

public class ParamIllegalException extends Exception {
    public ParamIllegalException(String message) {
        super(message);
    }
}
