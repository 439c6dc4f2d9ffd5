/*
 * Read-only name/value pair that RmlElement.getAttributeEntries returns as a Map.Entry.
 */
package app.markup;

import java.util.Map;

class RmlAttribute implements Map.Entry {

    private final String key;
    private final String value;

    public RmlAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }


    public String getName() {
        return key;
    }

    public String replaceValue(String newValue) {
        throw new UnsupportedOperationException();
    }


    public String getStringValue() {
        return value;
    }

    /**
     * Equality and hash use only the name, so two attributes with the same name and different
     * values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return !(obj instanceof RmlAttribute) ? false : ((RmlAttribute) obj).getName().equals(getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public Object getKey() {
        return getName();
    }

    @Override
    public Object getValue() {
        return getStringValue();
    }

    @Override
    public Object setValue(Object newValue) {
        // Throws UnsupportedOperationException every time, through replaceValue.
        return replaceValue((String) newValue);
    }
}
