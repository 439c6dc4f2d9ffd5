package featurea.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** To avoid garbage collection, an iterator returned by an iterator method may be shared and nested. */
public class EntryIterator extends IndexIterator implements Iterable, Iterator {

    /**
     * One Entry is reused by every nextEntry call, so copy key and value if they must outlive the
     * next call.
     */
    Entry entry = new Entry();

    public EntryIterator(Buckets buckets) {
        super(buckets);
    }

    /** Note the same entry instance is returned each time this method is called. */
    public Entry nextEntry() {
        if (!hasMore) throw new NoSuchElementException();
        entry.key = map.keyTable[nextIndex];
        entry.value = map.valueTable[nextIndex];
        // Keeps the slot for remove before advance moves nextIndex on.
        lastIndex = nextIndex;
        advance();
        return entry;
    }

    /** Returns true if there are more keys to iterate. */
    public boolean hasNext() {
        return hasMore;
    }

    public Iterator iterator() {
        // Returns itself, so for-each loops share this iterator's position.
        return this;
    }

    public Object next() {
        return nextEntry();
    }
}
