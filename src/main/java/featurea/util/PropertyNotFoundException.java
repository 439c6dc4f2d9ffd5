package featurea.util;

/**
 * No provider holds the key; the message is the key.
 */
public class PropertyNotFoundException extends RuntimeException {

    public PropertyNotFoundException(String key) {
        super(key);
    }
}
