/*
 * Contract for shapes that test points, test figures and transform.
 */
package shapes;

import featurea.util.Transformable;

public interface Shape extends Transformable {
    boolean contains(double x, double y);

    boolean intersects(Figure figure, double radius);
}
