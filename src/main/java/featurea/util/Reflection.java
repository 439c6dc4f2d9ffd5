package featurea.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Calls by name, as the markup binder needs them: methods are picked by name and number of
 * arguments, and String arguments are converted to the parameter type when no method takes them
 * as they are.
 */
public final class Reflection {

    private static final Set<String> PRIMITIVE_NAMES = new HashSet<String>(Arrays.asList(
            "int", "long", "double", "float", "short", "byte", "boolean", "char"));

    private Reflection() {
    }

    public static Object invoke(Object target, String method, Object... args) throws NoSuchMethodException {
        return call(target.getClass(), target, method, args);
    }

    public static Object invokeStatic(Class type, String method, Object[] args) throws NoSuchMethodException {
        return call(type, null, method, args);
    }

    /**
     * The first pass takes the arguments as they are, the second converts String arguments through
     * TypeConverter; the first method that fits is called.
     */
    private static Object call(Class type, Object target, String name, Object[] args) throws NoSuchMethodException {
        for (int pass = 0; pass < 2; pass++) {
            for (Method method : type.getMethods()) {
                Class[] types = method.getParameterTypes();
                if (!method.getName().equals(name) || types.length != args.length) continue;
                if (target == null && !Modifier.isStatic(method.getModifiers())) continue;
                Object[] values = adapt(types, args, pass == 1);
                if (values != null) {
                    try {
                        return method.invoke(target, values);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw unchecked(e.getCause());
                    }
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + " with " + args.length + " argument(s)");
    }

    private static Object[] adapt(Class[] types, Object[] args, boolean convert) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null ? !types[i].isPrimitive() : TypeConverter.boxed(types[i]).isInstance(arg)) {
                values[i] = arg;
            } else if (convert && arg instanceof String) {
                try {
                    values[i] = TypeConverter.convert((String) arg, types[i]);
                } catch (RuntimeException e) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return values;
    }

    static RuntimeException unchecked(Throwable t) {
        if (t instanceof Error) throw (Error) t;
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    /**
     * Uses the public no-argument constructor.
     */
    public static Object newInstance(Class type) {
        try {
            return type.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /**
     * "position" gives "setPosition".
     */
    public static String toSetterName(String property) {
        return "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    }

    /**
     * The public methods of the type with that name.
     */
    public static List getMethods(Class type, String name) {
        List<Method> methods = new ArrayList<Method>();
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name)) methods.add(method);
        }
        return methods;
    }

    public static Field getStaticField(Class type, String name) throws NoSuchFieldException {
        return type.getField(name);
    }

    /**
     * A String value is converted to the field's type.
     */
    public static void setStaticField(Class type, String name, Object value) {
        try {
            Field field = type.getField(name);
            field.set(null, value instanceof String ? TypeConverter.convert((String) value, field.getType()) : value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(type.getName() + "." + name, e);
        }
    }

    /**
     * "a.b.Main" gives "Main".
     */
    public static String toSimpleName(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * A type whose values are written as text: a Java primitive, or a class TypeConverter turns a
     * string into (String, the boxes, enums, value types with a static valueOf(String)). Such a
     * value is never a template id.
     */
    public static boolean isPrimitive(String typeName) {
        if (typeName == null) return false;
        if (PRIMITIVE_NAMES.contains(typeName)) return true;
        Class type = ReflectionUtils.loadClass(typeName);
        if (type == null) return false;
        if (type == String.class) return true;
        try {
            return Modifier.isStatic(type.getMethod("valueOf", String.class).getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
