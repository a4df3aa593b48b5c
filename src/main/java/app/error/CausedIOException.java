/*
 * IOException variant that stores the given cause in its own field and reports it through
 * getCause, null included.
 */
package app.error;

import java.io.IOException;

public abstract class CausedIOException extends IOException {

    private final Throwable cause;

    public CausedIOException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
