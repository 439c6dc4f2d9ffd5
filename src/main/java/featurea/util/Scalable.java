/*
 * Declares per-axis scaling, with and without an explicit pivot.
 */
package featurea.util;

public interface Scalable
{
    void scaleX(double scale);
    
    void scaleY(double scale);

    void scaleX(double pivot, double scale);

    void scaleY(double pivot, double scale);
}
