package featurea.util;

/**
 * Source of property values for a docket; set may refuse by throwing PropertyNotFoundException.
 */
public interface PropertyProvider {

    Object get(String key);

    void set(String key, Object value);
}
