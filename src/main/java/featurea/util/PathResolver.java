/*
 * Derives names for markup elements from their file paths. Every lookup first follows link targets
 * to the element at the end of the chain. resolveName prefers the path-based name from
 * getRelativePath and falls back to the display name from getRootName, which happens when the path
 * contains /id.
 */
package featurea.util;

import app.markup.RmlElement;

public final class PathResolver
{
    private static final PathResolver INSTANCE = new PathResolver();

    public static PathResolver getInstance()
    {
        return INSTANCE;
    }

    private PathResolver()
    {
    }

    public String resolveName(RmlElement element)
    {
        String result = this.getRelativePath(element);

        if (result == null) {
            result = this.getRootName(element);

            if (result == null) {
                result = null;
            }
        }
        return result;
    }

    public String getRootName(RmlElement element)
    {
        RmlElement linkTarget = element.getLinkTarget();

        // Links are followed recursively until an element without a link target, whose display
        // name is returned.
        return linkTarget != null ? getRootName(linkTarget) : element.getDisplayName();
    }

    public String getRelativePath(RmlElement rmlElement)
    {
        RmlElement linkTarget = rmlElement.getLinkTarget();

        if (linkTarget != null) {
            return getRelativePath(linkTarget);

        } else {
            String path = rmlElement.getPath();
            // A null here makes resolveName fall back to getRootName.
            if (path.contains("/id")) {
                return null;
            }
            String className = rmlElement.getClassName();
            path = path.replaceAll("\\.rml", "");
            path = path.replaceAll("/", ".");

            // Every occurrence of the class name is removed. Example: path Menu/items.rml with
            // class Menu becomes Menu.items, then .items, then .Items, so the result is
            // Menu.Items; Menu.rml itself gives Menu.
            path = path.replace(className, "");
            // The root's own path leaves nothing to capitalize: it is the class name itself.
            if (!path.isEmpty()) path = StringUtils.toPascalCase(path, '.');

            return className + path;
        }
    }

    public String getFileName(RmlElement element)
    {
        return Reflection.toSimpleName(this.getRelativePath(element));
    }

}
