/*
 * Iterates the non-null keys of a Buckets table and reuses one instance: iterator() returns this
 * same object without calling reset.
 */
package featurea.util;

import java.util.Iterator;

/**
 * This class permits reusing the iterator instance to avoid garbage.
 * */
public class KeyIterator extends IndexIterator implements Iterable, Iterator {

    public KeyIterator(Buckets buckets) {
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

    @Override
    public Object next() {
        // Precondition: hasNext is true, so nextIndex points at the non-null key found by the
        // previous advance.
        Object result = map.keyTable[nextIndex];
        lastIndex = nextIndex;
        advance();
        return result;
    }
}
