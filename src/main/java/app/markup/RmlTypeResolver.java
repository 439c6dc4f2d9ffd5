/*
 * Answers type questions from a ConfigBundle class table in which an undotted key maps to a type
 * name, optionally followed by ":" and its supertype, and a key "Type.attr" declares an attribute.
 * getTypeName and getSuperName split those values, and findKeyForType maps a type back to its key.
 * Together they let getAllAttributes, resolveDottedKey and isSubtypeOf climb from a key to the key
 * of its supertype.
 */
package app.markup;

import app.resources.ConfigBundle;
import featurea.util.Reflection;
import featurea.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RmlTypeResolver {

    public ConfigBundle classTable;

    private void collectChildNames(Set names, String typeKey, ConfigBundle configBundle) {
        Iterator<String> iterator = configBundle.values.keys().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.startsWith(typeKey + ".")) {
                // For typeKey "Button", the key "Button.text" yields "text".
                names.add(key.replaceAll(typeKey + ".", ""));
            }
        }
    }

    private String resolveParentName(String type) {
        String parentName = null;
        // Types the table does not report as known, and supertype java.lang.Object, end the climb
        // with null.
        if (classTable.values.isKnownType(type)) {
            String typeName = getSuperName(type);
            if (typeName != null && !Object.class.getCanonicalName().equals(typeName)) {
                parentName = findKeyForType(typeName);
            }
        }
        return parentName;
    }

    /**
     * Returns the first undotted key whose value is "type" or starts with "type:".
     */
    public String findKeyForType(String type) {
        Iterator iterator = classTable.entries().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Adding ":" to both sides lets "a.View" and "a.View: a.Base" match type "a.View"
            // while "a.ViewGroup" does not.
            if (!(entry.getValue() + ":").startsWith(type + ":")) {
                continue;
            }

            String key = (String) entry.getKey();
            if (!key.contains(".")) {
                return key;
            }
        }

        return null;
    }

    public boolean isSubtypeOf(String parentTypeName, String typeName) {
        for (; ; ) {
            if (typeName.equals(parentTypeName)) {
                return true;
            }
            // Each step swaps the key for its supertype's key, e.g. "Button" to "View", so the
            // check succeeds for the key itself or any key above it.
            typeName = resolveDottedKey(typeName);
            if (typeName == null) {
                return false;
            }
        }
    }

    public String getTypeName(String type) {
        String value = classTable.resolveString(type);
        return value != null ? StringUtils.splitTrimmed(value, ":")[0] : null;
    }

    public String getSuperName(String type) {
        String value = classTable.resolveString(type);
        if (value != null) {
            String[] tokens = StringUtils.splitTrimmed(value, ":");
            // Only a value that splits into exactly two parts has a supertype; "a.Button: a.View"
            // gives "a.View".
            if (tokens.length == 2) {
                return tokens[1];
            }
        }
        return null;
    }

    public Collection getAllAttributes(String keyName) {
        List list = new ArrayList();
        String typeKey = keyName;
        // Climbs until no key maps to the supertype or the type is java.lang.Object. With Button =
        // "a.Button: a.View", Button.text, View = "a.View" and View.size, the levels are {text}
        // then {size}, and reversing them puts base-type attributes first.
        while (typeKey != null && !Object.class.getCanonicalName().equals(getTypeName(typeKey))) {
            LinkedHashSet names = new LinkedHashSet();
            collectChildNames(names, typeKey, classTable);
            list.add(names);
            String parentClass = getSuperName(typeKey);
            typeKey = findKeyForType(parentClass);
        }

        Collections.reverse(list);
        LinkedHashSet attributeSet = new LinkedHashSet<>();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Set names = (Set) iterator.next();
            attributeSet.addAll(names);
        }

        // Rebuilding a LinkedHashSet after inserting id and link keeps those two first and drops
        // any later duplicate of them, giving id, link, size, text in the example above.
        final ArrayList arrayList = new ArrayList(attributeSet);
        // id → 0
        arrayList.add(0, "id");
        // link → 1
        arrayList.add(1, "link");
        return new LinkedHashSet(arrayList);
    }

    public boolean isSimpleType(String keyName) {
        String parentClass = getSuperName(keyName);

        String className = getTypeName(keyName);
        // A simple type is one type name with no comma, not a primitive, and with no supertype
        // part.
        return className != null && !className.contains(",") && !Reflection.isPrimitive(className) && parentClass == null;
    }

    /**
     * key in format: <keyName> or <keyName>.<property>
     */
    public String resolveDottedKey(String key) {
        String resolvedKey;

        // Splits on a literal dot: "Button.text" resolves to "View.text" and "Button" to "View", a
        // key with no known parent gives null, and three or more parts throw
        // IllegalArgumentException.
        String[] tokens = StringUtils.splitTrimmed(key, "\\.");
        String parentKey = resolveParentName(tokens[0]);
        if (parentKey == null) {
            resolvedKey = null;
        } else if (tokens.length == 1) {
            resolvedKey = parentKey;
        } else if (tokens.length == 2) {
            resolvedKey = parentKey + "." + tokens[1];
        } else {
            throw new IllegalArgumentException("key = " + key);
        }

        return resolvedKey;
    }
}
