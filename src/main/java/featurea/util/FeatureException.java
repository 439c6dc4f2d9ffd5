/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package featurea.util;

public class FeatureException extends RuntimeException {

    public FeatureException(String message) {
        super(message);
    }
}
