/*
 * Concrete subclass that only passes message and cause up to CausedIOException.
 */
package app.error;

public class DefaultCausedIOException extends CausedIOException {

    public DefaultCausedIOException(String message, Throwable e) {
        super(message, e);
    }
}
