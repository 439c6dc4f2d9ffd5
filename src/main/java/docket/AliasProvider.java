/*
 * Answers one property key by resolving a second key on the same docket, so reading the alias
 * yields whatever the target key's provider gives at that moment; writes are refused.
 */
package docket;

import featurea.util.PropertyNotFoundException;
import featurea.util.PropertyProvider;

class AliasProvider implements PropertyProvider {

    final Docket docket;
    final String key;
    final String value;

    AliasProvider(Docket docket, String key, String value) {
        this.docket = docket;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object get(String key) {
        if (!this.key.equals(key))
            throw new PropertyNotFoundException(key);
        // The target is resolved on each read, not when the alias is made, so later changes behind
        // the target key show through; a missing target throws PropertyNotFoundException for the
        // target key.
        return docket.resolve(this.value);
    }

    @Override
    public void set(String key, Object o) {
        throw new PropertyNotFoundException(key);
    }
}
