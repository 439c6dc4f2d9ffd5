/*
 * Two-field value object whose equality and hash both use first and second null-safely, so equal
 * pairs hash alike.
 */
package featurea.util;

import java.util.Objects;

public class Pair {

    private static final Pair shared = new Pair();

    public Object first;

    public Object second;

    public Pair() {
    }

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Refills and returns one static instance instead of allocating. Each call overwrites the
     * fields seen through every earlier result, so a held result changes on the next obtain.
     */
    public static Pair obtain(Object first, Object second) {
        shared.first = first;
        shared.second = second;
        return shared;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof Pair) {
            Pair pair = (Pair) o;
            // Compares both fields null-safely. hashCode combines the same two fields.
            if (Objects.equals(first, pair.first) && Objects.equals(second, pair.second))
                result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
