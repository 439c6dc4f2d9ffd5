/*
 * Checks StringUtils character counting, literal splitting and the empty search.
 */
package featurea.util;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class StringUtilsTest {

    @Test(timeout = 5000)
    public void delimitersAreTakenLiterallyAndAnEmptySearchEnds() {
        assertEquals(2, StringUtils.countChar("a.b.c", '.'));
        // A trailing delimiter still counts.
        assertEquals(2, StringUtils.countChar("a|b|", '|'));
        // '.' is taken as a plain character, not a regex, and the spaces around each part are
        // dropped.
        assertEquals("[a, b]", Arrays.toString(StringUtils.splitByChar("a . b", '.')));
        // An empty search matches at every index from 0 to the length: 0, 1 and 2 for "ab".
        assertEquals("[0, 1, 2]", Arrays.toString(StringUtils.indicesOf("ab", "")));
    }
}
