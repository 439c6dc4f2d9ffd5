/*
 * Mutable node of a markup tree, holding a tag name, ordered attributes, ordered children and an
 * optional handle bound through RmlBinder. Only a tree's root keeps its RmlDocument; children
 * reach it, and through it the ResourceContext and RmlTypeResolver, by walking up their parents.
 * Once an element has a handle, child changes and attribute changes are forwarded to RmlBinder.
 * getPath and getIndexPath identify an element within its tree.
 */
package app.markup;

import app.resources.ResourceContext;
import featurea.util.Builder;
import featurea.util.FileResources;
import featurea.util.Log;
import featurea.util.Names;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RmlElement implements Cloneable {

    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final String tagName;
    private final List<RmlElement> children = new ArrayList<>();
    private RmlDocument document;
    private RmlElement parent;
    private Object handle;

    public RmlElement(RmlDocument document, String tagName) {
        this.document = document;
        this.tagName = tagName;
    }

    public RmlElement(String tagName) {
        this(null, tagName);
    }

    public RmlElement getTemplate(String path) {
        return getRegistry().openRml(path).root;
    }

    /**
     * An empty path returns this element and an index past the end returns null, so
     * getChildByPath(e.getIndexPath()) called on the root gives e back.
     */
    public RmlElement getChildByPath(int... path) {
        RmlElement element = this;
        for (int i = 0; i < path.length; i++) {
            int childIndex = path[i];
            List elementChildren = element.getChildren();
            if (elementChildren.size() > childIndex) {
                element = (RmlElement) elementChildren.get(childIndex);
            } else {
                element = null;
                break;
            }
        }

        return element;
    }

    public String getTypeName() {
        // A tag containing a dot is taken as the type name itself; otherwise the type resolver
        // maps the tag and may return null.
        return tagName.contains(".") ? tagName : getRegistry().rmlRegistry.getTypeName(tagName);
    }

    public void insertChild(int index, RmlElement child) {
        children.add(index, child);
        child.parent = this;
        // Clearing document makes the child take its document from its new parent.
        child.document = null;
        // An unbound parent only records the child; a bound parent first binds the child and then
        // tells RmlBinder where it went.
        if (handle != null) {
            child.ensureHandle();
            RmlBinder.addChildAt(this, child, index);
        }
    }

    public final void addChild(RmlElement child) {
        children.add(child);
        child.parent = this;
        child.document = null;
        if (handle != null) {
            child.ensureHandle();
            RmlBinder.addChild(this, child);
        }
    }

    void bindHandle(Object handle) {
        // The element must sit in a tree whose root has a document, or getDocument() is null and
        // this call throws NullPointerException.
        getDocument().elementsByHandle.put(handle, this);
        this.handle = handle;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
        if ("Slider".equals(tagName) && ("size".equals(key) || "position".equals(key) || "indicatorSize".equals(key))) {
            System.out.println("Edit Slider: " + key + ": " + value);
        }
        // If applying the value to the bound object fails, the error is printed and the new value
        // stays in the attribute map; a Builder handle is rebuilt after each property change that
        // succeeds.
        if (handle != null) {
            try {
                RmlBinder.setProperty(this, key, value);
                if (handle instanceof Builder) ((Builder) handle).build();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public RmlElement getLinkTarget() {
        String path = attributes.get("link");
        return path == null ? null : getTemplate(path);
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public void removeChild(RmlElement element) {
        children.remove(element);
        element.parent = null;
        if (handle != null) {
            RmlBinder.removeChild(this, element);
        }
    }

    public int indexOfChild(RmlElement element) {
        return children.indexOf(element);
    }

    public String getId() {
        return attributes.get("id");
    }

    public boolean isAllowedAttribute(String key) {
        boolean success;
        try {
            Collection allAttributes = getRegistry().rmlRegistry.getAllAttributes(tagName);
            success = allAttributes.contains(key);
        } catch (NullPointerException e){
            Log.logError();
            success = false;
        }
        return success;
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    public String getPath() {
        String path;
        try {
            if (parent != null) {
                String id = getId();
                if (id == null) {
                    // A child without an id is named by its index, so the third child gives "id2",
                    // the form RmlParser reads back as a child index.
                    id = "id" + parent.children.indexOf(this);
                }
                path = parent.getPath() + "/" + id;
            } else {
                path = getRootName();
            }
        } catch (Throwable t) {
            path = "<ERROR>";
        }


        return path;
    }

    public String getRootName() {
        return getDocument().rootName;
    }

    public Object ensureHandle() {
        // Binds the whole subtree on the first call through a new RmlBinder; the returned handle
        // stays null unless that binding called bindHandle on this element.
        if (handle == null) {
            RmlBinder binder = new RmlBinder();
            binder.loadTree(this);
            binder.bind(this);
        }
        return handle;
    }

    public Object getHandle() {
        return handle;
    }

    public Iterable getAttributeEntries() {

        final List list = new ArrayList();
        RmlTypeResolver typeResolver = getRegistry().rmlRegistry;
        // Attributes come in the resolver's order, base types first, keeping only those set on
        // this element.
        Iterator it = typeResolver.getAllAttributes(tagName).iterator();

        while (it.hasNext()) {
            String attribute = (String) it.next();
            if (attributes.containsKey(attribute)) {
                String value = attributes.get(attribute);
                RmlAttribute rmlAttribute = new RmlAttribute(attribute, value);
                list.add(rmlAttribute);
            }
        }

        // id --> 0
        list.add(0, new RmlAttribute("id", attributes.get("id")));
        // Entries for id and link go at positions 0 and 1 whether or not they are set, with a null
        // value when they are not.
        list.add(1, new RmlAttribute("link", attributes.get("link")));

        return list;
    }

    public RmlElement getParent() {
        return parent;
    }

    public List<RmlElement> getChildren() {
        return children;
    }

    public RmlDocument getDocument() {
        // A detached subtree whose top element has no document gives null.
        return document != null ? document : parent == null ? null : parent.getDocument();
    }

    public RmlTypeResolver getTypeResolver() {
        return getDocument().registry.rmlRegistry;
    }

    public ResourceContext getRegistry() {
        return getDocument().registry;
    }

    public RmlElement deepCopy() {
        // The copy has no document, parent or handle, so path, type and registry lookups on it
        // work only once it is added under an element of a tree.
        RmlElement copy = new RmlElement(this.tagName);
        copy.attributes.putAll(this.attributes);
        RmlElement child;
        for (Iterator iterator = this.children.iterator(); iterator.hasNext(); copy.addChild(child.deepCopy())) {
            child = (RmlElement) iterator.next();
        }
        return copy;
    }

    public int[] getIndexPath() {
        // Indices are gathered leaf-to-root and then reversed; the first child of the root's third
        // child gives [2, 0], and the root gives an empty array.
        RmlElement element = this;
        List buffer = new ArrayList();

        while (element.getParent() != null) {
            buffer.add(element.getParent().indexOfChild(element));
            element = element.getParent();
        }

        int[] indexPath = new int[buffer.size()];
        Collections.reverse(buffer);
        for (int i = 0; i < buffer.size(); ++i) {
            indexPath[i] = (Integer) buffer.get(i);
        }

        return indexPath;
    }

    public String getClassName() {
        // Slashes in the root name become dots after the extension is stripped.
        return FileResources.stripExtension(this.getRootName()).replaceAll("/", ".");
    }

    public String getDisplayName() {
        String typeName = getTypeName();
        return typeName != null ? Names.toDisplayName(typeName) : tagName;
    }

    @Override
    public String toString() {
        return getPath();
    }
}
