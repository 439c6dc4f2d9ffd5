package app.core;

/**
 * The App's public flags. The defaults let the start chain run: input dispatch, auto-load and the
 * GL projection are on.
 */
public class Settings {
    public boolean preHoneycomb;
    public boolean android;
    public boolean ready;
    public boolean debugMode;
    public boolean showCamera;
    public boolean soundEnabled;
    public boolean dispatchEnabled = true;
    public boolean autoLoad = true;
    public boolean enabled = true;
    public boolean normalizeCoordinates;
    public boolean useAtlases;
}
