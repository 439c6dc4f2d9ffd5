package featurea.util;

/**
 * How a project's main Layer is hosted: on the screen of an RML link, or on a plain Screen.
 */
public class Template {

    private final String screenId;

    public Template(String screenId) {
        this.screenId = screenId;
    }

    /**
     * The RML link of the host screen, or null for a plain Screen.
     */
    public String getScreenId() {
        return screenId;
    }
}
