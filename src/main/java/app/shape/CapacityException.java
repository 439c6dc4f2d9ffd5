/*
 * Unchecked error thrown when a batch count passes its capacity.
 */
package app.shape;

public class CapacityException extends RuntimeException {
    public CapacityException(int size, int capacity) {
        super("size > capacity, " + size + " > " + capacity);
    }
}
