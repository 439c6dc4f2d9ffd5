/*
 * Builds live objects from a tree of markup elements through reflection. loadTree must run first:
 * it walks the tree parent first and gives each element a handle, either its link target's handle
 * or a new instance of its type. bind then works children first: it sets attributes through
 * setters, adds children with add(...), and builds handles that are Builders. A child whose id is
 * one of the parent tag's attributes becomes that property instead of being added.
 */
package app.markup;

import featurea.util.Builder;
import featurea.util.Reflection;
import featurea.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class RmlBinder {

    /**
     * A leading digit gets an underscore, hyphens, slashes and dots become underscores, and spaces
     * are dropped, so "2d-map/v.1" becomes "_2d_map_v_1". The name must be non-empty, since
     * charAt(0) is read first.
     */
    public static String toValidName(String name) {
        if (Character.isDigit(name.charAt(0))) {
            name = "_" + name;
        }
        return name.replaceAll("-", "_").replaceAll(" ", "")
                .replaceAll("/", "_").replaceAll("\\.", "_");
    }

    /**
     * If the parent handle has no matching add method, the child is left unattached and no error
     * is raised.
     */
    public static void addChild(RmlElement parent, RmlElement child) {
        String id = child.getId();
        if (id != null && parent.getRegistry().rmlRegistry.getAllAttributes(parent.tagName).contains(id)) {
            setProperty(parent, id, child.getHandle());
        } else {
            try {
                Reflection.invoke(parent.getHandle(), "add", child.getHandle());
            } catch (NoSuchMethodException ignored) { /* do nothing */ }
        }
    }

    public static void addChildAt(RmlElement parent, RmlElement child, int index) {
        String id = child.getId();
        if (id != null && parent.getRegistry().rmlRegistry.getAllAttributes(parent.tagName).contains(id)) {
            setProperty(parent, id, child.getHandle());
        } else {
            try {
                // Tries add(child, index) first, and falls back to a plain add when the handle has
                // no two-argument form.
                Reflection.invoke(parent.getHandle(), "add", child.getHandle(), index);
            } catch (NoSuchMethodException e) {
                try {
                    Reflection.invoke(parent.getHandle(), "add", child.getHandle());
                } catch (NoSuchMethodException e2) { /* do nothing */ }
            }
        }
    }

    /**
     * The property's type is looked up under "tag.property". For a simple type, the value's string
     * form names a static field of that type; otherwise the value goes to the setter as it is. If
     * both fail and the type is not primitive, a String value is tried as the id of another
     * element, whose handle is set instead. A missing setter or an unknown id is not reported.
     */
    public static void setProperty(RmlElement element, String propertyName, Object propertyValue) {
        if (propertyName == null) {
            throw new NullPointerException();
        }
        String name = element.tagName + '.' + propertyName;
        String typeName = element.getRegistry().rmlRegistry.getTypeName(name);
        boolean success;
        if (element.getRegistry().rmlRegistry.isSimpleType(name)) {
            Class type = ReflectionUtils.loadClass(typeName);
            success = setTypedProperty(element, propertyName, propertyValue.toString(), type);
        } else {
            success = invokeSetter(element, propertyName, propertyValue);
        }
        if (!success && !Reflection.isPrimitive(typeName)) {
            // 'propertyValue' may be a unique id
            if (propertyValue instanceof String && setReferencedProperty(element, propertyName, (String) propertyValue)) {
                success = true;
            }
        }
    }


    /**
     * Resolves the id with getTemplate and calls setProperty again with that element's handle,
     * which ensureHandle creates on demand. Any Throwable, including an unknown id, gives false.
     */
    private static boolean setReferencedProperty(RmlElement element, String propertyName, String id) {
        boolean success = false;
        try {
            RmlElement tag = element.getTemplate(id);
            setProperty(element, propertyName, tag.ensureHandle());
            success = true;
        } catch (Throwable ignored) { /* do nothing */ }
        return success;
    }

    /**
     * Needs a one-argument setter named after the property. The value string is then read as a
     * static field, so "X" gives resourceClass.X. Any exception, such as a missing field, gives
     * false.
     */
    private static boolean setTypedProperty(RmlElement element, String propertyName, String propertyValue, Class resourceClass) {
        boolean success = false;
        try {
            String setterName = Reflection.toSetterName(propertyName);
            for (Method method : (List<Method>) Reflection.getMethods(element.getHandle().getClass(), setterName)) {
                Class[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length == 1) {
                    Field field = Reflection.getStaticField(resourceClass, propertyValue);
                    Object instance = field.get(null);
                    success = invokeSetter(element, propertyName, instance);
                    break;
                }
            }
        } catch (Throwable ignore) { /* do nothing */ }
        return success;
    }

    public static void removeChild(RmlElement parent, RmlElement child) {
        try {
            Reflection.invoke(parent.getHandle(), "remove", child.getHandle());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only NoSuchMethodException is turned into false.
     */
    private static boolean invokeSetter(RmlElement element, String propertyName, Object propertyValue) {
        boolean success = true;
        String setterName = Reflection.toSetterName(propertyName);
        try {
            Reflection.invoke(element.getHandle(), setterName, propertyValue);
        } catch (NoSuchMethodException e) {
            success = false;
        }
        return success;
    }

    /**
     * Each child is bound all the way down to its own build before the parent sets its properties.
     */
    private void bindChildren(RmlElement element) {
        List<RmlElement> list = element.getChildren();
        for (RmlElement item : list) {
            bind(item);
        }
    }

    private void bindProperties(RmlElement element) {
        for (Map.Entry entry : (Iterable<Map.Entry>) element.getAttributeEntries()) {
            setProperty(element, (String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Runs after bindProperties, so a child whose id is a property name overwrites an attribute of
     * the same name.
     */
    private void addChildren(RmlElement element) {
        List<RmlElement> list = element.getChildren();
        for (int i = 0; i < list.size(); i++) {
            addChild(element, list.get(i));
        }
    }

    private void buildObject(RmlElement element) {
        // Value types made by valueOf (Vector, Size, Color, ...) are no Builders and need no build.
        if (element.getHandle() instanceof Builder) ((Builder) element.getHandle()).build();
    }

    /**
     * Throws IllegalStateException naming the tag when there is no type name or loadClass gives
     * null. If "value" is not a declared attribute, its text goes to the type's static valueOf,
     * e.g. "40, 40". With no such attribute, no valueOf, or a null result, a no-argument instance
     * is made.
     */
    private Object createValue(RmlElement element) {
        String typeName = element.getTypeName();
        Class<?> resourceClass = typeName == null ? null : ReflectionUtils.loadClass(typeName);
        if (resourceClass == null) {
            throw new IllegalStateException("resourceClass == null: " + element.tagName);
        }
        Object resource = null;
        if (!element.getRegistry().rmlRegistry.getAllAttributes(element.tagName).contains("value")) {
            String stringValue = element.getAttribute("value");
            if (stringValue != null) {
                try {
                    resource = Reflection.invokeStatic(resourceClass, "valueOf", new Object[]{stringValue});
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        if (resource == null) {
            resource = Reflection.newInstance(resourceClass);
        }
        return resource;
    }

    /**
     * "[1, 2]" gives "1, 2"; a value without both brackets, or no value at all, gives null.
     */
    private static String getArrayValue(RmlElement element) {
        String arrayValue = element.getAttribute("value");
        if (arrayValue != null) {
            if (arrayValue.startsWith("[") && arrayValue.endsWith("]")) {
                arrayValue = arrayValue.substring(1, arrayValue.length() - 1);
            } else {
                arrayValue = null;
            }
        }
        return arrayValue;
    }

    /* creates the handles of the element and its children, reusing the handle of a linked element */
    public void loadTree(RmlElement element) {
        Object resource = null;
        // Handles are set parent first, and bind reads them, so bind must come after this.
        RmlElement linkTarget = element.getLinkTarget();
        if (linkTarget != null) {
            resource = linkTarget.ensureHandle();
        } else {
            resource = createValue(element);
        }
        if (resource != null) {
            element.bindHandle(resource);
        }
        for (RmlElement child : element.getChildren()) {
            loadTree(child);
        }
    }

    /**
     * Requires every element to have a handle from loadTree.
     */
    public void bind(RmlElement element) {
        bindChildren(element);
        bindProperties(element);
        addChildren(element);
        buildObject(element);
    }

}
