package featurea.util;

import app.core.AppContext;

import java.io.File;

/**
 * Static rules for resource names: relative to a content root, forward slashes, no leading slash.
 */
public final class FileResources {

    private FileResources() {
    }

    public static boolean isTexture(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg");
    }

    public static boolean isAudio(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".ogg") || lower.endsWith(".wav") || lower.endsWith(".mp3");
    }

    public static boolean isFont(String name) {
        return name.toLowerCase().endsWith(".fnt");
    }

    /**
     * A name without an extension ("", "sounds", "img/") names a folder: a list of its files.
     */
    public static boolean isList(String name) {
        return name.substring(name.lastIndexOf('/') + 1).indexOf('.') == -1;
    }

    /**
     * The path relative to the app's content roots.
     */
    public static String toResourceName(String absolutePath) {
        return AppContext.getResourceContext().files.relativePath(new File(absolutePath));
    }

    /**
     * "dir/name.rml" gives "dir/name".
     */
    public static String stripExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(0, dot) : path;
    }

    /**
     * A name as a class loader takes it: forward slashes, no leading slash.
     */
    public static String toResourcePath(String name) {
        String path = FileUtil.normalize(name);
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /**
     * "a/b/x.atlas" gives "a/b"; a name without a folder gives "".
     */
    public static String getParentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash == -1 ? "" : path.substring(0, slash);
    }
}
