package featurea.util;

/**
 * An object set up through properties and children, finished by build().
 */
public interface Builder {

    /**
     * Finishes setup after the properties and children are set; returns this.
     */
    Builder build();
}
