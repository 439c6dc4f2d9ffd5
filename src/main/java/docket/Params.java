/*
 * Key-value parameters backed by a TreeMap, so iteration and toQueryString follow key order.
 * parseQuery fills a Params from a query string and toQueryString writes one back; Url builds its
 * params through parseQuery.
 */
package docket;

import featurea.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public class Params implements Iterable<Entry<String, Object>> {

    /**
     * TreeMap keeps keys sorted and throws NullPointerException for a null key.
     */
    private final Map<String, Object> map = new TreeMap<String, Object>();

    public Params() {
    }

    /**
     * Arguments alternate key and value: Params("a", 1, "b", true) holds a=1 and b=true. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException.
     */
    public Params(Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String joinValues(String key, Iterable items) {
        final StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            builder.append(key + "=" + item.toString() + "&");
        }
        return builder.toString();
    }

    public static void parseQuery(Params params, String query) {
        if (query == null) return;
        // If the six characters just before the first '=' spell "action" (any case), the query is
        // not split. Everything before '=' becomes the key and the rest is one value. For example,
        // "doAction=a=b&c" gives key "doAction" with value "a=b&c".
        int eq = query.indexOf('=');
        if (eq != -1) {
            String name = "action";
            int start = eq - name.length();
            if (start >= 0) {
                String key = query.substring(start, start + name.length()).toLowerCase();
                if (name.equals(key)) {
                    key = query.substring(0, eq);
                    String value = query.substring(eq + 1);
                    params.put(key, value);
                    return;
                }
            }
        }
        // Repeated keys are gathered before storing: "a=1&a=2&b=3" stores a as the list [1, 2] and
        // b as the String "3".
        String[] vars = StringUtils.splitTrimmed(query, "&");
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        for (String var : vars) {
            String[] parts = StringUtils.splitTrimmed(var, "=");
            String key = parts[0];
            // A bare flag ("flag") or an empty value ("a=") gives an empty string.
            String value = parts.length > 1 ? parts[1] : "";
            List<String> values = map.get(key);
            if (values == null) {
                values = new ArrayList<String>();
                map.put(key, values);
            }
            values.add(value);
        }
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            if (value.size() > 1) {
                params.put(key, value);
            } else if (value.size() == 1) {
                params.put(key, value.get(0));
            } else {
                throw new IllegalStateException("Impossible branch of execution");
            }
        }
    }

    public int size() {
        return map.size();
    }

    /**
     * Keys already present are overwritten by the incoming values.
     */
    public Params putAll(Params properties) {
        return putAll(properties.map);
    }

    public Params put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Params putAll(Map<String, Object> m) {
        map.putAll(m);
        return this;
    }

    /**
     * Reads the own map only; FallbackParams overrides this to consult the owner's fallback.
     */
    public Object get(String key) {
        return map.get(key);
    }

    /**
     * A key stored with a null value also yields defaultValue.
     */
    public Object getOrDefault(String key, Object defaultValue) {
        final Object value = map.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Every pair ends with '&', including the last. Iterable values repeat the key for each item,
     * and a null value is written empty. For example, {a=[1, 2], b=3} gives "a=1&a=2&b=3&".
     */
    public String toQueryString() {
        final StringBuilder builder = new StringBuilder();
        for (Entry<String, Object> entry : this) {
            final String key = entry.getKey();
            final Object value = entry.getValue();
            if (value instanceof Iterable) {
                builder.append(joinValues(key, (Iterable<?>) value));
            } else {
                builder.append(key + "=" + (value != null ? value.toString() : "") + "&");
            }
        }
        return builder.toString();
    }

    /**
     * Iterates the live TreeMap entries, so removing through the iterator removes from these
     * params.
     */
    @Override
    public Iterator<Entry<String, Object>> iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public String toString() {
        return map.toString();
    }

}
