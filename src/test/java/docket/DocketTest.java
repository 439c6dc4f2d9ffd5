/*
 * Exercises the docket system through the singleton DocketManager. The areas covered are plugin
 * install order, handlers and event dispatch, property providers with aliases, listeners and
 * forwarding, undo and redo of property changes, and dockets addressed by URL. Registrations on
 * the manager outlive each test, so every name used carries a "test." prefix.
 */
package docket;

import featurea.util.PropertyNotFoundException;
import featurea.util.PropertyProvider;
import featurea.util.SettingListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class DocketTest {

    private final DocketManager manager = DocketManager.getInstance();
    /**
     * Records plugin installs in order; each test instance gets a fresh list.
     */
    private final List<String> log = new ArrayList<String>();

    /** A property store that also records what its listener hears. */
    private static class Store implements PropertyProvider, SettingListener {
        final Map<String, Object> values = new HashMap<String, Object>();
        final List<String> heard = new ArrayList<String>();

        public Object get(String key) { return values.get(key); }
        public void set(String key, Object value) { values.put(key, value); }
        public void onValueChanged(String key, Object value) { heard.add(key + "=" + value); }
    }

    /**
     * Each plugin logs its name on install and provides the constant name = true, so resolve(name)
     * shows the plugin was installed into that docket.
     */
    private Plugin plugin(final String name, final String... dependencies) {
        return new Plugin() {
            public String getName() { return name; }
            public void install(Docket docket) {
                log.add(name);
                docket.provideConstant(name, true);
            }
            public String[] getDependencies() { return dependencies; }
        };
    }

    /**
     * Builds the key and value params the "featurea.docket.setProperty" event reads.
     */
    private static Params set(String key, Object value) {
        return new Params("key", key, "value", value);
    }

    @Test
    public void pluginsInstallOnceDependenciesFirstAndEventsReachHandlers() {
        manager.registerPlugin(plugin("test.base"));
        manager.registerPlugin(plugin("test.a", "test.base"));
        manager.registerPlugin(plugin("test.b", "test.base"));
        Docket docket = manager.createDocket("test.shared", manager.getPlugin("test.a"), manager.getPlugin("test.b"));
        // test.base installs once, before both plugins that depend on it.
        assertEquals("[test.base, test.a, test.b]", log.toString());
        assertSame(docket, manager.getDocket("test.shared"));

        docket = manager.createDocketFromPlugin("test.b");
        // Creating a docket from test.b also installs its dependency, so test.base resolves to
        // true there.
        assertEquals(Boolean.TRUE, docket.resolve("test.base"));
        final List<Object> calls = new ArrayList<Object>();
        docket.addHandler("save", new NoOpHandler() {
            public void handle(Event event) {
                calls.add(event.getParam("x"));
                event.setResult("first");
            }
        });
        docket.addHandler("save", new NoOpHandler() {
            // Rejects every event, so its handle is never reached.
            public boolean accepts(Event event) { return false; }
            public void handle(Event event) { fail("not accepted"); }
        });
        docket.fire("save");
        docket.post("app/save", new Params("x", 1));
        assertEquals("first", docket.request("save", null));
        // One entry per dispatch: fire carries no x, the post under "app/save" carries 1, and
        // request carries none. request returns the result the first handler set.
        assertEquals("[null, 1, null]", calls.toString());
        try {
            manager.createDocketFromPlugin("test.none");
            fail();
        } catch (IllegalStateException e) {
            // An unknown plugin name fails with IllegalStateException naming it.
            assertEquals("Plugin not found: test.none", e.getMessage());
        }
    }

    @Test
    public void propertiesProvidersAliasesListenersAndForwarding() {
        Docket docket = manager.createDocket();
        Store store = new Store();
        Store remote = new Store();
        docket.addProvider("zoom", store);
        docket.provideConstant("name", "tanks");
        docket.alias("scale", "zoom");
        docket.addListener("zoom", store);
        Docket other = manager.createDocket();
        other.addListener("zoom", remote);
        // zoom is served by store, scale aliases zoom, and changes to zoom also go to the other
        // docket's listener.
        docket.forward("zoom", other);

        docket.set("zoom", 2);
        docket.post("featurea.docket.setProperty", set("zoom", 3));
        assertEquals(3, docket.resolve("scale"));
        assertEquals("tanks", docket.resolve("name"));
        assertEquals("[zoom=2, zoom=3]", store.heard.toString());
        // Both a direct set and a posted setProperty event reach the local and the forwarded
        // listener.
        assertEquals("[zoom=2, zoom=3]", remote.heard.toString());
        docket.removeListener(store);
        docket.set("zoom", 4);
        // After removal, setting 4 adds nothing to store's list.
        assertEquals(2, store.heard.size());
        assertEquals("d", docket.getOrDefault("missing", "d"));
        for (String key : new String[]{"name", "scale", "missing"}) {
            try {
                // Setting a constant, an alias or an unknown key each throws
                // PropertyNotFoundException carrying the key, although reading through the alias
                // works.
                docket.set(key, 1);
                fail(key);
            } catch (PropertyNotFoundException e) {
                assertEquals(key, e.getMessage());
            }
        }
    }

    @Test
    public void setPropertyIsUndoneAndRedone() {
        Docket docket = manager.createDocket();
        Store store = new Store();
        store.values.put("zoom", 1);
        docket.addProvider("zoom", store);
        docket.addListener("zoom", store);

        docket.post("featurea.docket.setProperty", set("zoom", 2));
        docket.post("featurea.docket.setProperty", set("zoom", 3));
        docket.history.undo();
        docket.fire("featurea.docket.History.undo");
        docket.fire("featurea.docket.History.redo");
        docket.history.redo();
        // The history steps through 2 and 3, undoes to 2 and then 1, and redoes to 2 and then 3.
        // Direct history calls and the undo and redo events walk the same history, and each step
        // notifies the listener.
        assertEquals("[zoom=2, zoom=3, zoom=2, zoom=1, zoom=2, zoom=3]", store.heard.toString());
        assertEquals(3, docket.resolve("zoom"));
    }

    @Test
    public void urlAddressedDockets() {
        Docket app = manager.createDocket("test.app");
        Docket editor = manager.createDocket();
        // The constant lets the path test.app/editor reach the unnamed editor docket.
        app.provideConstant("editor", editor);
        editor.addProvider("zoom", new Store());
        final List<String> calls = new ArrayList<String>();
        editor.addHandler("save", new NoOpHandler() {
            public void handle(Event event) {
                calls.add(event.getParam("x") + " " + event.getParam("a") + " " + event.getParam("y"));
                // For a sync event, succeed makes request return true.
                if (event.isSync()) event.succeed();
            }
        });

        Url url = new Url("test.app/editor/save?x=1&a=2&a=3");
        assertEquals("test.app/editor", url.parent);
        // Repeated keys gather into one list, the keys come out alphabetically, and each pair ends
        // with "&".
        assertEquals("a=2&a=3&x=1&", url.params.toQueryString());
        // A key without "=" comes out with an empty value.
        assertEquals("flag=&x=&y=1&", new Url("test.app/editor/save?flag&x=&y=1").params.toQueryString());
        manager.registerUrl("test.save", "test.app/editor/save?x=1");
        manager.dispatchUrl("test.save");
        manager.post(url.setFallback(new Params("y", "fb")));
        assertEquals(true, manager.request(new Url("test.app/editor/save")));
        // The registered URL gives x = 1 only. The post fills the missing y from its fallback "fb"
        // while keeping a = [2, 3]. The bare request has no params.
        assertEquals("[1 null null, 1 [2, 3] fb, null null null]", calls.toString());

        // The last path segment names the property on the docket at the parent path.
        manager.setProperty("test.app/editor/zoom", 7);
        assertEquals(7, manager.getProperty("test.app/editor/zoom"));
        assertEquals("none", manager.getPropertyOr("test.app/editor/pan", "none"));
        manager.removeDocket(app);
        try {
            manager.getProperty("test.app/editor/zoom");
            fail();
        } catch (DocketNotFoundException e) {
            // Once test.app is removed, its path fails, and the exception names the parent path.
            assertEquals("test.app/editor", e.getMessage());
        }
    }
}
