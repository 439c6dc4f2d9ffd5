/*
 * Holds one atlas page's name, pixel size, and its regions keyed by name.
 */
package featurea.util;

import java.util.HashMap;
import java.util.Map;

public class AtlasPage {
    public final String name;
    public double width;
    public double height;
    public final Map regions = new HashMap();

    public AtlasPage(String name) {
        this.name = name;
    }
}
