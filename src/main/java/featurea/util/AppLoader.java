/*
 * Loads an app from a content root directory. The constructor reads META-INF/featurea.properties
 * from that directory and registers the directory as a content root. load then builds the event
 * bus from the "docket" property and attaches a LoadCompletion listener before completing the
 * loader. screenOf picks the screen for a markup element or resource context: the template's
 * screen id when present, otherwise a new Screen. Actions added through addOnReady are kept for
 * LoadCompletion to run.
 */
package featurea.util;

import app.core.App;
import app.markup.RmlElement;
import app.resources.ResourceContext;
import docket.DocketManager;
import featurea.graphics.Layer;
import featurea.graphics.Screen;

import java.io.File;
import java.util.List;

public class AppLoader extends Engine {

    /**
     * Package-visible so LoadCompletion can read and run these actions.
     */
    final List onReadyActions = new RunnableList();

    public AppLoader(final File contentRootDir) {
        addProperties(new PropertiesLoader(FileUtil.resolve(contentRootDir, "META-INF/featurea.properties")));
        addContentRoot(contentRootDir);
    }

    /**
     * Returns null for a null element or for a handle that is neither a Screen nor a Layer. A
     * Screen handle is returned as is, and a Layer is added to the resolved screen.
     */
    public static Screen screenOf(RmlElement element) {
        Screen screen = null;
        if (element != null) {
            ResourceContext resources = element.getDocument().registry;
            Object handle = element.ensureHandle();
            if (handle instanceof Screen) {
                screen = (Screen) handle;
            } else if (handle instanceof Layer) {
                // a layer is placed on the template's screen, or on a new one
                Layer layer = (Layer) handle;
                Template template = ScreenTemplates.forSource(resources);
                String screenId = template.getScreenId();
                if (screenId != null) {
                    // The registry value for the id must be a Screen, or this cast throws
                    // ClassCastException.
                    screen = (Screen) resources.getValue(screenId);
                } else {
                    screen = new Screen();
                }
                screen.add(layer);
            }
        }
        return screen;
    }

    /**
     * Follows the same rule as the Layer case above but adds nothing, so each call without a
     * screen id returns a fresh, empty Screen.
     */
    public static Screen screenOf(ResourceContext resources) {
        Template template = ScreenTemplates.forSource(resources);
        String screenId = template.getScreenId();
        return screenId != null ? (Screen) resources.getValue(screenId) : new Screen();
    }

    /**
     * Returns this so registrations can be chained.
     */
    public AppLoader addOnReady(Runnable action) {
        onReadyActions.add(action);
        return this;
    }

    @Override
    public void load(App app) {
        super.load(app);
        DocketManager docketManager = DocketManager.getInstance();
        // The event bus comes from the plugin named by the "docket" property.
        app.eventBus = docketManager.createDocketFromPlugin(getProperty("docket"));
        // The completion listener is set before complete(), so it can observe full progress.
        app.loader.setListener(new LoadCompletion(this, app));
        app.loader.complete();
    }
}
