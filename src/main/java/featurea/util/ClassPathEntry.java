package featurea.util;

import java.io.File;
import java.io.InputStream;

/**
 * One root of a ClassPath: a folder or an archive.
 */
public abstract class ClassPathEntry {

    public final File file;

    public ClassPathEntry(File file) {
        this.file = file;
    }

    /**
     * Null when the root holds no such path.
     */
    public abstract InputStream openStream(String path);

    /**
     * The path as a plain file under this root, or null.
     */
    public abstract File findFile(String path);
}
