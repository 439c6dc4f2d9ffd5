/*
 * Loads one element subtree from a markup resource named by a link and indexes elements by their
 * bound handles. The constructor splits the link into the resource name and the path inside it,
 * then RmlParser returns the element that path selects as root. findElement matches the path
 * strings built by RmlElement.getPath.
 */
package app.markup;

import app.resources.ResourceContext;
import featurea.util.Builder;
import featurea.util.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RmlDocument {

    public final ResourceContext registry;
    public final String link;
    public final String rootName;
    public final String documentName;
    /**
     * Insertion-ordered map from handle to element, filled by RmlElement.bindHandle and read by
     * getElement and getElements.
     */
    final Map elementsByHandle = new LinkedHashMap<>();
    public final RmlElement root;

    public RmlDocument(ResourceContext registry, String link) {
        this.registry = registry;
        this.link = link;

        // For "screens/main.rml/panel/id2" the first dot is at 12 and the first slash after it at
        // 16, giving rootName "screens/main.rml" and documentName "screens/main"; a link with no
        // slash after its dot is all root name.
        int dotIndex = link.indexOf('.');
        int slashIndex = findSeparatorIndex(link);
        boolean isBundled = slashIndex != -1;

        this.rootName = isBundled ? link.substring(0, slashIndex) : link;
        this.documentName = link.substring(0, dotIndex);

        this.root = RmlParser.parse(this);
    }

    private RmlElement findInTree(RmlElement startElement, String path) {
        // Depth-first search in child order that returns the first element whose path equals the
        // string, or null.
        RmlElement targetElement = path.equals(startElement.getPath()) ? startElement : null;
        if (targetElement == null) {
            Iterator iterator = startElement.getChildren().iterator();
            while (iterator.hasNext()) {
                RmlElement childElement = (RmlElement) iterator.next();
                targetElement = this.findInTree(childElement, path);
                if (targetElement != null) {
                    break;
                }
            }
        }
        return targetElement;
    }

    private static int findSeparatorIndex(String link) {
        int dotIndex = link.indexOf('.');
        // A link without a dot fails here, before the constructor reaches its substring call.
        if (dotIndex == -1) {
            throw new IllegalArgumentException("link = " + link);
        }
        int[] slashIndices = StringUtils.indicesOfChar(link, '/');
        int separatorIndex = -1;
        for (int i = 0; i < slashIndices.length; ++i) {
            int slashIndex = slashIndices[i];
            if (slashIndex > dotIndex) {
                separatorIndex = slashIndex;
                break;
            }
        }
        return separatorIndex;
    }


    public RmlElement getElement(Builder handle) {
        return (RmlElement) elementsByHandle.get(handle);
    }

    public RmlElement findElement(String path) {
        return findInTree(root, path);
    }

    public Iterable getElements() {
        return elementsByHandle.values();
    }

    public String[] getPathSegments() {
        // rootName is taken literally. The example above leaves "/panel/id2".
        String path = link.replace(rootName, "");
        return StringUtils.splitByChar(path, '/');
    }
}
