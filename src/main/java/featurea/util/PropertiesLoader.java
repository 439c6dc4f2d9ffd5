package featurea.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Set;

/**
 * String keys to String values in the order they were read or put, in the .properties format.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PropertiesLoader extends LinkedHashMap {

    public PropertiesLoader() {
    }

    public PropertiesLoader(File file) {
        try {
            read(new FileInputStream(file));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads and closes the stream.
     */
    public static PropertiesLoader load(InputStream inputStream) {
        PropertiesLoader loader = new PropertiesLoader();
        try {
            loader.read(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return loader;
    }

    private void read(InputStream inputStream) throws IOException {
        // Properties parses the format and hands each entry to put in file order.
        try (InputStream in = inputStream) {
            new Properties() {
                @Override
                public synchronized Object put(Object key, Object value) {
                    return PropertiesLoader.this.put(key, value);
                }
            }.load(in);
        }
    }

    public Set keys() {
        return keySet();
    }

    /**
     * The entries, each a Map.Entry of key and value.
     */
    public Set entries() {
        return entrySet();
    }

    public String value(String key) {
        return (String) get(key);
    }

    public String find(String key) {
        return value(key);
    }

    public boolean isKnownType(String key) {
        return containsKey(key);
    }
}
