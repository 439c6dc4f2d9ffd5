/*
 * Keeps process-wide registries of named dockets, plugins and named Urls behind one eagerly
 * created instance. Docket paths use '/', where the first segment is a top-level id and each later
 * segment is a property of the previous docket whose value is itself a Docket. Property and event
 * calls split off the last segment as the name and route the rest through getDocket. Plugin
 * dependencies are looked up in this registry during createDocket, so a dependency must be
 * registered before a docket needing it is created.
 */
package docket;

import featurea.util.Log;
import featurea.util.PropertiesLoader;
import featurea.util.PropertyNotFoundException;
import featurea.util.StringUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DocketManager {
    private static final DocketManager instance = new DocketManager();
    private final Map<String, Docket> dockets = new HashMap<String, Docket>();
    private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
    private final Map<String, Url> urls = new HashMap<String, Url>();

    public static DocketManager getInstance() {
        return instance;
    }

    /**
     * Each plugin is installed after its dependencies, and a dependency shared by several listed
     * plugins only once. The docket is stored under id; a reused id replaces the earlier docket.
     */
    public Docket createDocket(String id, List<Plugin> plugins) {
        Log.log("[INFO] --------------------------------------------------------------------------------");
        Log.log("[INFO] Creating new Docket for: " + Plugins.describe(plugins));
        Docket docket = new Docket();
        Plugins.install(docket, plugins);
        dockets.put(id, docket);
        Log.log("[INFO] --------------------------------------------------------------------------------");
        return docket;
    }

    /**
     * The varargs and list overloads without an id store the docket under a random UUID string.
     */
    public Docket createDocket(String id, Plugin... plugins) {
        return createDocket(id, Arrays.asList(plugins));
    }

    public Docket createDocket(List<Plugin> plugins) {
        return createDocket(UUID.randomUUID().toString(), plugins);
    }

    public Docket createDocket(Plugin... plugins) {
        return createDocket(Arrays.asList(plugins));
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * url.parent picks the docket; the full url string is parsed again by the docket, so
     * "main/editor/save?x=1" reaches handlers for "save" on the docket at "main/editor", with
     * x="1" as a param.
     */
    public void post(Url url) {
        Docket docket = getDocket(url.parent);
        if (docket == null) throw new DocketNotFoundException(url.parent);
        docket.post(url.url, url.params);
    }

    /**
     * Collection.remove on the values view deletes one matching entry; if the same docket was
     * stored under two ids, the other entry stays.
     */
    public void removeDocket(Docket docket) {
        dockets.values().remove(docket);
    }

    /**
     * A plugin with a name already registered replaces the earlier one.
     */
    public void registerPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    @SuppressWarnings("unchecked")
    public void registerUrls(PropertiesLoader loader) {
        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) loader.entrySet()) {
            registerUrl(entry.getKey(), entry.getValue());
        }
    }

    public void registerUrl(String name, Url url) {
        urls.put(name, url);
    }

    /**
     * Splits at the last '/': "main/editor/zoom" sets property "zoom" on the docket at
     * "main/editor". A key with no '/' makes lastIndexOf return -1 and substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    public void setProperty(String key, Object value) {
        int i = key.lastIndexOf('/');
        String docketName = key.substring(0, i);
        String name = key.substring(i + 1);
        Docket docket = getDocket(docketName);
        if (docket == null) throw new DocketNotFoundException(docketName);
        docket.set(name, value);
    }

    public void registerUrl(String name, String url) {
        registerUrl(name, new Url(url));
    }

    public Url getUrl(String name) {
        return urls.get(name);
    }

    /**
     * Throws IllegalStateException when no plugin is registered under name.
     */
    public Docket createDocketFromPlugin(String id, String name) {
        final Plugin plugin = plugins.get(name);
        if (plugin == null) throw new IllegalStateException("Plugin not found: " + name);
        return createDocket(id, plugin);
    }

    public Object request(Url url) {
        Docket docket = getDocket(url.parent);
        if (docket == null) throw new DocketNotFoundException(url.parent);
        return docket.request(url.url, url.params);
    }

    /**
     * Scans by identity and finds top-level ids only; a nested docket reached through properties,
     * or a removed one, gives null.
     */
    public String nameOf(Docket docket) {
        for (Map.Entry<String, Docket> entry : dockets.entrySet()) {
            String key = entry.getKey();
            Docket value = entry.getValue();
            if (value == docket) return key;
        }
        return null;
    }

    /**
     * Returns the live values view, so removals through it change the registry.
     */
    public Collection<Docket> getDockets() {
        return dockets.values();
    }

    public void unregisterPlugin(Plugin plugin) {
        plugins.remove(plugin.getName());
    }

    /**
     * Only a missing property falls back to defaultValue; DocketNotFoundException and a bad key
     * still propagate.
     */
    public Object getPropertyOr(String key, String defaultValue) {
        Object value = defaultValue;
        try {
            value = getProperty(key);
        } catch (PropertyNotFoundException e) {
        }
        return value;
    }

    /**
     * Returns the internal map itself, so changes made through it change the registry.
     */
    public Map<String, Docket> getDocketMap() {
        return dockets;
    }

    public void unregisterUrl(String name) {
        urls.remove(name);
    }

    public Docket createDocketFromPlugin(String name) {
        return createDocketFromPlugin(UUID.randomUUID().toString(), name);
    }

    /**
     * For "main/editor", docket "main" is looked up, then its property "editor" is resolved and
     * cast to Docket. Null comes back only when the first id is unknown or a property resolves to
     * null; a missing property throws PropertyNotFoundException and a non-Docket value throws
     * ClassCastException.
     */
    public Docket getDocket(String url) {
        String[] parts = StringUtils.splitByChar(url, '/');
        String id = parts[0];
        Docket docket = dockets.get(id);
        if (docket != null) {
            for (int i = 1, length = parts.length; i < length; i++) {
                url = parts[i];
                docket = (Docket) docket.resolve(url);
                if (docket == null) return null;
            }
        }
        return docket;
    }

    /**
     * An unregistered name yields a null Url, and post then throws NullPointerException on
     * url.parent.
     */
    public void dispatchUrl(String urlName) {
        Url url = urls.get(urlName);
        post(url);
    }

    /**
     * Same split as setProperty: "main/editor/zoom" resolves "zoom" on the docket at
     * "main/editor".
     */
    public Object getProperty(String key) {
        int i = key.lastIndexOf('/');
        String docketName = key.substring(0, i);
        String providerName = key.substring(i + 1);
        Docket docket = getDocket(docketName);
        if (docket == null) throw new DocketNotFoundException(docketName);
        return docket.resolve(providerName);
    }
}
