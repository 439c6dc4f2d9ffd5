/*
 * Static lookups: loadClass returns null for unknown class names instead of throwing, and
 * openResource reads from this class's class loader.
 */
package featurea.util;

import java.io.InputStream;

public final class ReflectionUtils
{
    private ReflectionUtils()
    {
    }

    public static Class loadClass(String className)
    {
        Class result = null;
        try {
            result = Class.forName(className);
        } catch (ClassNotFoundException e) {
        }
        return result;
    }

    public static InputStream openResource(String relativePath)
    {
        return ReflectionUtils.class.getClassLoader().getResourceAsStream(relativePath);
    }

}
