/*
 * Iterates the values stored beside non-null keys of a Buckets table; iterator() returns this same
 * reused instance.
 */
package featurea.util;

import java.util.Iterator;

public class ValueIterator extends IndexIterator implements Iterable, Iterator {

    public ValueIterator(Buckets buckets) {
        super(buckets);
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Iterator iterator() {
        return this;
    }

    /** Returns the next value. */
    public Object next () {
        // Reads the value at the slot the last advance stopped on, which may be null; hasNext must
        // be true.
        Object value = map.valueTable[nextIndex];
        lastIndex = nextIndex;
        advance();
        return value;
    }
}
