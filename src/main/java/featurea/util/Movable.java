/*
 * Declares moving an object by offsets along three axes.
 */
package featurea.util;

public interface Movable
{
    void move(double deltaX, double deltaY, double deltaZ);

}
