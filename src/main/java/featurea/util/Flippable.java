package featurea.util;

/**
 * Each axis has a form with a rotation argument and one without.
 */
public interface Flippable
{
    void flipX(double rotation);

    void flipY(double rotation);

    void flipX();

    void flipY();

}
