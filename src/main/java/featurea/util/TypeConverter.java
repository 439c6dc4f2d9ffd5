package featurea.util;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a string into a value of the given type through the type's static valueOf(String):
 * numbers, booleans, enums and the engine's value types (Vector, Size, Color, ...).
 */
public final class TypeConverter {

    private static final Map<Class, Class> BOXES = new HashMap<Class, Class>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(char.class, Character.class);
    }

    private TypeConverter() {
    }

    static Class boxed(Class type) {
        return type.isPrimitive() ? BOXES.get(type) : type;
    }

    /**
     * A null value gives null; a primitive type gives its boxed value. A type without valueOf(String)
     * throws IllegalArgumentException, and a value the type refuses throws what valueOf throws.
     */
    public static Object convert(String value, Class type) {
        if (value == null || type.isAssignableFrom(String.class)) return value;
        Class boxed = boxed(type);
        if (boxed == Character.class) return value.charAt(0);
        try {
            return boxed.getMethod("valueOf", String.class).invoke(null, value);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("No conversion from String to " + type.getName());
        } catch (InvocationTargetException e) {
            throw Reflection.unchecked(e.getCause());
        }
    }
}
