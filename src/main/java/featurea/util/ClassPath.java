package featurea.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

/**
 * Ordered roots, folders or archives; a path is looked up in each root in turn and the first hit
 * wins.
 */
public class ClassPath {

    private final List<ClassPathEntry> entries = new ArrayList<ClassPathEntry>();

    /**
     * A folder or an archive file.
     */
    public void addFile(File file) {
        entries.add(new UrlResourceLoader(file));
    }

    public void addJarFile(JarFile jar) {
        addFile(new File(jar.getName()));
    }

    /**
     * The root files in lookup order.
     */
    public List getFiles() {
        List<File> files = new ArrayList<File>();
        for (ClassPathEntry entry : entries) files.add(entry.file);
        return files;
    }

    public InputStream getInputStream(String path) {
        for (ClassPathEntry entry : entries) {
            InputStream stream = entry.openStream(path);
            if (stream != null) return stream;
        }
        return null;
    }

    public File findFile(String path) {
        for (ClassPathEntry entry : entries) {
            File file = entry.findFile(path);
            if (file != null) return file;
        }
        return null;
    }

    /**
     * The file's text as UTF-8, or null when no root holds it.
     */
    public String readText(String path) {
        InputStream stream = getInputStream(path);
        if (stream == null) return null;
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
