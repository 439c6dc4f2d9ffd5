package featurea.util;

import app.resources.ResourceContext;

import java.io.InputStream;

/**
 * The screen template a project names with the "screen" key of its META-INF/featurea.properties.
 */
public final class ScreenTemplates {

    private ScreenTemplates() {
    }

    public static Template forSource(ResourceContext resources) {
        String screenId = null;
        InputStream stream = resources.files.openStream("META-INF/featurea.properties");
        if (stream != null) {
            screenId = PropertiesLoader.load(stream).value("screen");
        }
        return new Template(screenId);
    }
}
