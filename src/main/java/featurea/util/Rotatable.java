/*
 * Declares rotating an object by a given Angle value.
 */
package featurea.util;

public interface Rotatable
{
    void rotate(Angle angle);

}
