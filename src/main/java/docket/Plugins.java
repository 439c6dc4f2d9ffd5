/*
 * Orders and installs plugins for a new docket. install walks each plugin's dependencies
 * depth-first into an insertion-ordered set, then installs the set in that order and logs each
 * step.
 */
package docket;

import featurea.util.Log;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Plugins {

    private Plugins() {
    }

    // Each name is followed by ", ", so plugins a and b give "a, b, ".
    public static String describe(Iterable<Plugin> plugins) {
        final StringBuilder builder = new StringBuilder();
        for (Plugin plugin : plugins) {
            builder.append(plugin.getName() + ", ");
        }
        return builder.toString();
    }

    // LinkedHashSet keeps first-insertion order and ignores a plugin already present.
    private static Set collectPlugins(Iterable<Plugin> list) {
        Set plugins = new LinkedHashSet();
        for (Plugin plugin : list) collectDependencies(plugins, plugin);
        return plugins;
    }

    // If A depends on B and B on C, this installs C, then B, then A. A plugin needed by several
    // listed plugins is installed once.
    public static void install(Docket docket, Iterable<Plugin> plugins) {
        Set set = collectPlugins(plugins);
        Log.log("[INFO] Plugins found for installation: " + describe(set));
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Plugin plugin = (Plugin) iterator.next();
            Log.log("[INFO] Install plugin: " + plugin.getName());
            plugin.install(docket);
        }
    }

    // A dependency name not registered is printed and skipped, and the dependent plugin is still
    // added. A dependency cycle recurses until the stack overflows.
    private static void collectDependencies(Set plugins, Plugin plugin) {
        final String[] dependencies = plugin.getDependencies();
        if (dependencies != null) {
            for (String name : dependencies) {
                Plugin pluginByName = DocketManager.getInstance().getPlugin(name);
                if (pluginByName != null) collectDependencies(plugins, pluginByName);
                else {
                    System.out.println("Plugin not found: " + name);
                }
            }
        }
        plugins.add(plugin);
    }

}
