/*
 * Callback that receives a single String.
 */
package featurea.util;

public interface StringConsumer {
    void accept(final String string);
}
