package featurea.util;

/**
 * Each axis has a one-argument and a two-argument scale form.
 */
public interface Scalable
{
    void scaleX(double x);
    
    void scaleY(double y);

    void scaleX(double x, double y);

    void scaleY(double x, double y);
}
