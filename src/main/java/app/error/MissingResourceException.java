package app.error;

/**
 * A resource that is needed but cannot be had.
 */
public class MissingResourceException extends RuntimeException {

    public MissingResourceException(String message) {
        super(message);
    }
}
