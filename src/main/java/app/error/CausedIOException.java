package app.error;

import java.io.IOException;

public abstract class CausedIOException extends IOException {

    private final Throwable x;

    public CausedIOException(String message, Throwable x) {
        super(message);
        this.x = x;
    }

    /**
     * Returns whatever was passed to the constructor, including null.
     */
    @Override
    public Throwable getCause() {
        return x;
    }
}
