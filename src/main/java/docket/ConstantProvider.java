/*
 * Holds one fixed value for one key and returns it on each read, while any other key and every
 * write throw PropertyNotFoundException.
 */
package docket;

import featurea.util.PropertyNotFoundException;
import featurea.util.PropertyProvider;

class ConstantProvider implements PropertyProvider {

    final Docket docket;
    final String key;
    final Object value;

    ConstantProvider(Docket docket, String key, Object value) {
        this.docket = docket;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object get(String key) {
        if (!this.key.equals(key))
            throw new PropertyNotFoundException(key);
        return this.value;
    }

    @Override
    public void set(String key, Object value) {
        // Because this throws, Docket.set stops before notifyListeners, so listeners of a constant
        // key never hear a change.
        throw new PropertyNotFoundException(key);
    }

}
