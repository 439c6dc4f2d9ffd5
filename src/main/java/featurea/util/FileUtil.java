/*
 * Static file helpers; writeText turns an IOException into an IllegalStateException, while
 * copyToFile passes it on to its caller.
 */
package featurea.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class FileUtil {

    private FileUtil() {
    }

    public static void writeText(String text, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Always UTF-8, whatever the platform default, and an existing file is overwritten.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forward slashes only, no doubled slashes: "C:\\a\\\\b" gives "C:/a/b".
     */
    public static String normalize(String path) {
        return path.replace('\\', '/').replaceAll("/{2,}", "/");
    }

    /**
     * "/a" and "C:/a" are absolute.
     */
    public static boolean isAbsolute(String path) {
        // The second test needs a drive letter, a colon and a slash or backslash, so "C:a" is not
        // absolute.
        return path.startsWith("/") || path.matches("^[A-Za-z]:[/\\\\].*");
    }

    public static void sort(List list) {
        // Sorts in place by natural order, so the elements must be comparable with each other.
        Collections.sort(list);
    }

    public static void copyToFile(InputStream in, File file) throws IOException {
        // Both streams are closed on return, the caller's input stream included.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
        }
    }

    public static File resolve(File dir, String relative) {
        return new File(dir, relative);
    }
}
