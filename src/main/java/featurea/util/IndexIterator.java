package featurea.util;

/**
 * Iterates through each key/value pair in the map.
 * To avoid garbage collection, an iterator returned by an iterator
 * method may be shared and nested.
 * */
class IndexIterator{

    public boolean hasMore;
    int nextIndex, lastIndex;
    final Buckets map;

    public IndexIterator(Buckets buckets){
        this.map = buckets;
        reset();
    }

    /** Returns to the beginning of the iterator. */
    public void reset(){
        // Starting at -1 lets the first advance pre-increment to slot 0.
        lastIndex = -1;
        nextIndex = -1;
        advance();
    }

    void advance(){
        hasMore = false;
        Object[]keys = map.keyTable;
        // Scans the main table and then the stash, which sits after capacity in keyTable. A null
        // key marks an empty slot.
        for(int n = map.capacity + map.stashSize; ++nextIndex < n;){
            if(keys[nextIndex] != null){
                hasMore = true;
                break;
            }
        }
    }

    /** Removes the key/value pair returned by the last call to next. */
    public void remove(){
        // Only one remove is allowed per next, because lastIndex is reset to -1 afterward.
        if(lastIndex < 0) throw new IllegalStateException("next must be called before remove.");
        // Stash slots go through removeStashIndex, while main slots are simply nulled.
        if(lastIndex >= map.capacity){
            map.removeStashIndex(lastIndex);
        }else{
            map.keyTable[lastIndex] = null;
            map.valueTable[lastIndex] = null;
        }
        lastIndex = -1;
        map.size--;
    }
}
