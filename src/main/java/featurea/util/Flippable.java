package featurea.util;

/**
 * Each axis has a form with a pivot argument and one without.
 */
public interface Flippable
{
    void flipX(double pivot);

    void flipY(double pivot);

    void flipX();

    void flipY();

}
