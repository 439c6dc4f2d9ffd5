/*
 * Combines flipping, moving, rotating and scaling into one interface.
 */
package featurea.util;

public interface Transformable extends Flippable, Movable, Rotatable, Scalable
{
}
