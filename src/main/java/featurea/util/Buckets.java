package featurea.util;

/**
 * Hash tables read by the index iterators: keyTable and valueTable hold capacity main slots
 * followed by stashSize stash slots; a null key is an empty slot.
 */
public class Buckets {
    public Object[] keyTable;
    public Object[] valueTable;
    public int capacity;
    public int stashSize;
    public int size;

    /**
     * Moves the last stash entry into the freed slot.
     */
    void removeStashIndex(int index) {
        stashSize--;
        int lastIndex = capacity + stashSize;
        if (index < lastIndex) {
            keyTable[index] = keyTable[lastIndex];
            valueTable[index] = valueTable[lastIndex];
        }
        keyTable[lastIndex] = null;
        valueTable[lastIndex] = null;
    }
}
