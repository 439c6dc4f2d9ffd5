/*
 * Declares one operation that maps a string to another string.
 */
package featurea.util;

public interface StringTransform
{
    String transform(String string);
}
