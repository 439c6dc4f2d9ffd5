/*
 * Static string helpers for joining, splitting, changing case at separator characters, inserting,
 * deleting and finding occurrences. The case converters build on one mechanism: capitalizeAt and
 * lowercaseAt change the character after a given index, where -1 means the first character.
 * capitalizeAfter and lowercaseAfter apply that after every occurrence of a separator, and
 * toPascalCase and toCamelCase run them once per separator given. splitTrimmed returns an empty
 * array for null or empty input, and splitByChar routes through it.
 */
package featurea.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class StringUtils
{
    private StringUtils()
    {

    }

    /**
     * The delimiter is a regex. The first count pieces are joined, each followed by the delimiter,
     * then one final character is cut. Example: (2, "a,b,c", ",") gives "a,b". A count above the
     * number of pieces throws, and 0 gives "".
     */
    public static String joinFirst(int count, String string, String delimiter)
    {
        String result = "";
        String[] elements = string.split(delimiter);
        for (int i = 0; i < count; i++) {
            result += elements[i] + delimiter;
        }
        if (!result.isEmpty()) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Because value is typed Object, Arrays.asList wraps it as a single element, so the result is
     * just its string form.
     */
    public static String joinAll(Object value)
    {
        return joinWithComma(Arrays.asList(value));
    }

    /**
     * Upper-cases the first character only, then trims the whole result; an empty string throws.
     */
    public static String capitalize(String string)
    {
        return (string.toUpperCase().charAt(0) + string.substring(1, string.length())).trim();
    }

    public static String insertCharAt(String string, char insert, int position)
    {
        return insertAt(string, "" + insert, position);
    }

    public static String repeat(String text, int times)
    {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < times; i++) {
            buffer.append(text);
        }
        return buffer.toString();
    }

    public static String deleteRange(String string, int startIndex, int endIndex)
    {
        return new StringBuffer(string).delete(startIndex, endIndex).toString();
    }

    public static String insertAt(String string, String insert, int position)
    {
        return new StringBuffer(string).insert(position, insert).toString();
    }

    /**
     * With no separators only the first character is upper-cased. Otherwise each separator in turn
     * upper-cases the character after each of its occurrences, or the first character when it does
     * not occur. Example: ("a.b", '.') gives "a.B", and ("ab", '.') gives "Ab".
     */
    public static String toPascalCase(String string, char... separators)
    {
        if (separators.length == 0) {
            return capitalizeAt(string, -1);
        }
        String result = string;
        for (char separator : separators) {
            result = capitalizeAfter(result, separator);
        }
        return result;
    }

    /**
     * Example: [a, b] gives "a, b"; the substring drops the final ", " that the loop leaves.
     */
    public static String joinWithComma(Collection set)
    {
        String result = "";

        if (!set.isEmpty()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                result += iterator.next() + ", ";
            }
            result = result.substring(0, result.length() - 2);
        }
        return result;
    }

    public static String joinList(List<String> array, String delimiter)
    {
        return joinRange(array, delimiter, 0, array.size());
    }

    /**
     * endIndex is exclusive and must be greater than startIndex, because the element at endIndex -
     * 1 is always appended, without a delimiter. Example: ([a, b, c], "-", 0, 3) gives "a-b-c";
     * joinList on an empty list throws.
     */
    public static String joinRange(List<String> array, String delimiter, int startIndex, int endIndex)
    {
        StringBuilder result = new StringBuilder();
        for (int i = startIndex; i < endIndex - 1; i++) {
            result.append(array.get(i) + delimiter);
        }
        return result.append(array.get(endIndex - 1)).toString();
    }

    /**
     * Same as joinRange for a String array with a char delimiter; the element at endIndex - 1 is
     * always read.
     */
    public static String joinArrayRange(String[] array, char delimiter, int startIndex, int endIndex)
    {
        StringBuilder result = new StringBuilder();
        for (int i = startIndex; i < endIndex - 1; i++) {
            result.append(array[i] + delimiter);
        }
        return result.append(array[endIndex - 1]).toString();
    }

    /**
     * Quoting makes regex characters such as '.' or '|' split literally.
     */
    public static String[] splitByChar(String string, char delimiter)
    {
        return splitTrimmed(string, Pattern.quote("" + delimiter));
    }

    /**
     * The delimiter is a regex. The input is trimmed and split, and each piece is trimmed, with
     * empty pieces dropped. Example: " a, ,b " with "," gives [a, b].
     */
    public static String[] splitTrimmed(String string, String delimiter)
    {
        String[] result;

        if (string != null && !string.isEmpty()) {
            List<String> list;

            try {
                String[] split = string.trim().split(delimiter);
                // split returns an empty array only when the trimmed text is nothing but delimiter
                // matches, since trailing empty strings are removed; then the untrimmed input
                // comes back as the single element. Example: ",," gives [",,"].
                if (split.length == 0) {
                    return new String[]{string};
                }
                list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    String s = split[i].trim();
                    if (!s.isEmpty()) {
                        list.add(s);
                    }
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
                list = null;
            }
            result = list.toArray(new String[list.size()]);

        } else {
            result = new String[0];
        }
        return result;
    }

    /**
     * Lower-cases the first character only, then trims the result; an empty string throws.
     */
    public static String uncapitalize(String text)
    {
        return (text.toLowerCase().charAt(0) + text.substring(1, text.length())).trim();
    }

    /**
     * Example: ("a.b.c", '.') gives "a.b.C". Text without the character comes back unchanged; text
     * ending in it throws, because nothing follows it.
     */
    public static String capitalizeAfterLast(String text, char character)
    {
        String result = text;
        int index = text.lastIndexOf(character);
        if (index != -1) {
            String prefix = text.substring(0, index + 1);
            String postfix = text.substring(index + 1, text.length());
            postfix = ("" + postfix.charAt(0)).toUpperCase() + postfix.substring(1, postfix.length());
            result = prefix + postfix;
        }
        return result;
    }

    /**
     * index is the position just before the character to change, so -1 means the first one; index
     * + 1 must be inside the text. Example: ("a.b", 1) gives "a.B".
     */
    private static String capitalizeAt(String text, int index)
    {
        String startText = text.substring(0, index + 1);
        String capitalizedChar = ("" + text.charAt(index + 1)).toUpperCase();
        String endText = index + 2 <= text.length() ? text.substring(index + 2, text.length()) : "";

        return startText + capitalizedChar + endText;
    }

    /**
     * Lower-cases the character after each separator, or the first character when the separator is
     * absent. Example: ("A.B", '.') gives "A.b"; with no separators only the first character
     * changes.
     */
    public static String toCamelCase(String text, char... separators)
    {
        if (separators.length == 0) {
            return lowercaseAt(text, -1);
        }
        String result = text;
        for (char separator : separators) {
            result = lowercaseAfter(result, separator);
        }
        return result;
    }

    /**
     * Search resumes one past each hit, so overlapping matches count, and it stops at the end of
     * the text. Example: ("aaa", "aa") gives [0, 1]; ("ab", "") gives [0, 1, 2].
     */
    public static int[] indicesOf(String text, String string)
    {
        List<Integer> indices = new ArrayList<>();
        int index = text.indexOf(string);
        while (index >= 0) {
            indices.add(index);
            index = index < text.length() ? text.indexOf(string, index + 1) : -1;
        }
        int[] result = new int[indices.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = indices.get(i);
        }
        return result;
    }

    /**
     * The character is taken literally, and trailing occurrences count too. Example: "a,b,c"
     * gives 2, "a,b," gives 2.
     */
    public static int countChar(String text, char character)
    {
        return text.split(Pattern.quote("" + character), -1).length - 1;
    }

    private static String lowercaseAt(String string, int index)
    {
        String startText = string.substring(0, index + 1);
        String lowercasedChar = ("" + string.charAt(index + 1)).toLowerCase();
        String endText = index + 2 <= string.length() ? string.substring(index + 2, string.length()) : "";

        return startText + lowercasedChar + endText;
    }

    public static boolean equalsNullSafe(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public static int[] indicesOfChar(String text, char character)
    {
        return indicesOf(text, "" + character);
    }

    /**
     * Positions come from the original text but are applied to result; this works while each
     * upper-cased character stays one character long. The loop stops before the last character, so
     * a trailing separator has nothing to capitalize.
     */
    private static String capitalizeAfter(String text, char character)
    {
        String result;

        if (text.contains("" + character)) {
            char[] chars = text.toCharArray();

            result = text;
            for (int i = 0; i < chars.length - 1; i++) {
                if (chars[i] == character) {
                    result = capitalizeAt(result, i);
                }
            }
        } else {
            // Without the separator the first character is capitalized, so empty text throws here.
            result = capitalizeAt(text, -1);
        }
        return result;
    }

    /**
     * Mirrors capitalizeAfter, using lowercaseAt at each position found in the original text.
     */
    private static String lowercaseAfter(String text, char character)
    {
        String result;

        if (text.contains("" + character)) {
            char[] chars = text.toCharArray();

            result = text;
            for (int i = 0; i < chars.length - 1; i++) {
                if (chars[i] == character) {
                    result = lowercaseAt(result, i);
                }
            }
        } else {
            result = lowercaseAt(text, -1);
        }
        return result;
    }

}
