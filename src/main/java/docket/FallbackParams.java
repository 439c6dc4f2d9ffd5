/*
 * Params whose get falls back to the owning Url's fallback params when its own map has no non-null
 * value; size, iteration and toQueryString see the own map only.
 */
package docket;

class FallbackParams extends Params {

    final Url owner;

    FallbackParams(Url owner) {
        this.owner = owner;
    }

    @Override
    public Object get(String key) {
        Object value = super.get(key);
        if (value == null && owner.fallback != null) value = owner.fallback.get(key);
        return value;
    }

}
