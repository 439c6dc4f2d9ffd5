/*
 * Checks that Pair equality handles null fields on either side.
 */
package featurea.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class PairTest {

    @Test
    public void pairsWithNullFieldsCompare() {
        // Two default pairs are equal.
        assertEquals(new Pair(), new Pair());
        assertEquals(new Pair("a", null), new Pair("a", null));
        // Null against "a" in the first slot compares unequal, without throwing.
        assertNotEquals(new Pair(null, "b"), new Pair("a", "b"));
    }
}
