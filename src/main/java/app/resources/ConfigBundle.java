/*
 * Reads one properties bundle by name from each search path of its context and returns values by
 * key, converted to the requested type. Loading happens once, in the constructor, and the first
 * path that defines a key wins. A lookup that misses falls back to the registry's dotted-key
 * resolution. Static helpers copy all values into static fields of a class or write them to a
 * file.
 */
package app.resources;

import featurea.util.FileUtil;
import featurea.util.PropertiesLoader;
import featurea.util.Reflection;
import featurea.util.TypeConverter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigBundle {

    public final String name;
    public final PropertiesLoader values;
    public final ResourceContext locator;

    /**
     * The fields are assigned before loadProperties, which reads locator and fills values.
     */
    ConfigBundle(ResourceContext locator, String name) {
        this.values = new PropertiesLoader();
        this.locator = locator;
        this.name = name;
        loadProperties(name);
    }

    public static void injectInto(ConfigBundle bundle, Class dest) {
        for (String key : (Set<String>) bundle.values.keys()) {
            // Each key must be the name of a static field of dest; the values are passed as
            // strings.
            Reflection.setStaticField(dest, key, bundle.values.value(key));
        }
    }

    public static void saveTo(ConfigBundle bundle, String fileName) {
        StringBuilder sb = new StringBuilder();
        for (String key : (Set<String>) bundle.values.keys()) {
            sb.append(key + "=" + bundle.values.value(key) + "\n");
        }
        FileUtil.writeText(sb.toString(), new File(fileName));
    }

    private void loadProperties(String name) {
        for (String path : (List<String>) locator.paths) {
            // Dots in a path become folders: path "ui.main" with name "strings" gives
            // "ui/main/strings.properties", and an empty path gives "strings.properties".
            String resourcePath = (path.isEmpty() ? "" : path.replaceAll("\\.", "/") + "/") + name + ".properties";
            InputStream is = locator.files.openStream(resourcePath);
            if (is != null) {
                Set<Map.Entry> entries = (Set<Map.Entry>) PropertiesLoader.load(is).entrySet();
                for (Map.Entry entry : entries) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Later files skip keys that are already loaded, so earlier paths take
                    // priority.
                    if (!this.values.containsKey(key)) {
                        setValue(resourcePath, key, value);
                    }
                }
            }
        }
    }

    public void setValue(String resourceName, String key, String value) {
        this.values.put(key, value);
    }

    public Object getObject(String key, Class valueClass) {
        String stringValue = resolveString(key);
        return TypeConverter.convert(stringValue, valueClass);
    }

    public Object getObjectOr(String key, Class valueClass, Object defaultValue) {
        Object value = getObject(key, valueClass);
        return value != null ? value : defaultValue;
    }

    public int size() {
        return this.values.size();
    }

    /**
     * With parentKey "ui", the keys "ui.title" and "ui.menu.x" give "title" and "menu.x", while
     * "uix" is skipped because the dot is required.
     */
    public List getSubKeys(String parentKey) {
        List result = new ArrayList();
        for (String key : (Set<String>) keys()) {
            if (key.startsWith(parentKey + ".")) {
                result.add(key.substring(parentKey.length() + 1));
            }
        }
        return result;
    }

    public String getString(String key) {
        return (String) getObject(key, String.class);
    }

    public String getStringOr(String key, String defaultValue) {
        return (String) getObjectOr(key, String.class, defaultValue);
    }

    /**
     * On a miss, asks the registry for another form of the key and retries with it; the recursion
     * ends when the registry returns null.
     */
    public String resolveString(String key) {
        String value = values.find(key);
        if (value == null) {
            String normalizedKey = locator.rmlRegistry.resolveDottedKey(key);
            if (normalizedKey != null) {
                value = resolveString(normalizedKey);
            }
        }
        return value;
    }

    /**
     * The primitive getters unbox the converted value, so a null result throws
     * NullPointerException; the Or variants supply a default instead.
     */
    public float getFloat(String key) {
        return (Float) getObject(key, float.class);
    }

    public float getFloatOr(String key, float defaultValue) {
        return (Float) getObjectOr(key, float.class, defaultValue);
    }

    public double getDouble(String key) {
        return (Double) getObject(key, double.class);
    }

    public double getDoubleOr(String key, double defaultValue) {
        return (Double) getObjectOr(key, double.class, defaultValue);
    }

    public int getInt(String key) {
        return (Integer) getObject(key, int.class);
    }

    public int getIntOr(String key, int defaultValue) {
        return (Integer) getObjectOr(key, int.class, defaultValue);
    }

    public boolean getBoolean(String key) {
        return (Boolean) getObject(key, boolean.class);
    }

    public boolean getBooleanOr(String key, boolean defaultValue) {
        return (Boolean) getObjectOr(key, boolean.class, defaultValue);
    }

    public Set entries() {
        return values.entries();
    }

    public Set keys() {
        return values.keys();
    }

}
