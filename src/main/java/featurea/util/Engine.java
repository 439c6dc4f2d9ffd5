package featurea.util;

import app.core.App;
import app.markup.RmlTypeResolver;
import app.resources.FileResources;
import app.resources.ResourceContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a project into an App: its properties (META-INF/featurea.properties) and its content roots,
 * looked up in the order they were added.
 */
public class Engine {

    /**
     * The type table: "<package as folders>/classes.properties" under the content roots.
     */
    private static final String TYPE_TABLE = "classes";

    private final List<PropertiesLoader> properties = new ArrayList<PropertiesLoader>();
    private final List<File> contentRoots = new ArrayList<File>();

    public void addProperties(PropertiesLoader loader) {
        properties.add(loader);
    }

    /**
     * The first value found, or null.
     */
    public String getProperty(String key) {
        for (PropertiesLoader loader : properties) {
            String value = loader.value(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public void addContentRoot(File contentRoot) {
        contentRoots.add(contentRoot);
    }

    /**
     * The RML link of the main Layer.
     */
    public String getMainResourceId() {
        return getProperty("main");
    }

    /**
     * Fills app.resourceContext: the files of the content roots (this engine's first, then those a manifest
     * installed), the package paths and the type table that a manifest installed.
     */
    public void load(App app) {
        ResourceContext resources = app.resourceContext;
        FileResources files = new FileResources();
        files.entries = new PropertiesLoader();
        List<File> roots = new ArrayList<File>(contentRoots);
        if (resources.files != null) {
            roots.addAll(resources.files.getRoots());
        }
        for (File root : roots) {
            if (!files.getRoots().contains(root)) {
                files.addFile(root);
                addEntries(files.entries, root, "");
            }
        }
        resources.files = files;
        if (resources.paths == null) {
            resources.paths = new ArrayList();
        }
        resources.rmlRegistry = new RmlTypeResolver();
        resources.rmlRegistry.classTable = resources.openBundle(TYPE_TABLE);
    }

    /**
     * Lists the files of a folder root by resource name; an archive root is looked up, not listed.
     */
    private static void addEntries(PropertiesLoader entries, File dir, String prefix) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                String name = prefix + child.getName();
                if (child.isDirectory()) {
                    addEntries(entries, child, name + "/");
                } else if (!entries.containsKey(name)) {
                    entries.put(name, child.getPath());
                }
            }
        }
    }

    public void addServices(App app) {
    }

    /**
     * Load first: it creates the event bus that addServices registers with.
     */
    public void registerServices(App app) {
        load(app);
        addServices(app);
    }
}
