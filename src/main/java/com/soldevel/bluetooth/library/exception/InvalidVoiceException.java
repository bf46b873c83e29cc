/*
 * Checked exception holding only a message, which callers must catch or declare.
 */
package com.soldevel.bluetooth.library.exception;

public class InvalidVoiceException extends Exception {
    public InvalidVoiceException(String message) {
        super(message);
    }
}
