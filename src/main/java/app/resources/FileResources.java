/*
 * Finds resource files across an ordered class path of folders and jars. It reads them, opens
 * streams, copies them out, tests whether they exist, and turns a disk file into a root-relative
 * path. Listings come from the entries loader, not from the class path. The atlas files in that
 * listing are read once into a map from atlas path to frame names, which atlasOf and dependentsOf
 * search.
 */
package app.resources;

import featurea.util.ClassPath;
import featurea.util.FileUtil;
import featurea.util.PropertiesLoader;
import featurea.util.StringUtils;
import featurea.util.TextureAtlas;
import featurea.util.TextureRegion;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

public class FileResources {

    /**
     * The order of addFile and addJar calls is the search order.
     */
    private final ClassPath classPath = new ClassPath();
    /**
     * Its keys are the resource paths that list and the atlas index see, so it must be set before
     * either is used.
     */
    public PropertiesLoader entries;
    public PropertiesLoader overrides;
    /**
     * Built on first use and never rebuilt, so roots or entries added later do not show up in
     * atlas lookups.
     */
    private Map atlasFrames;

    public FileResources addFile(File dir) {
        classPath.addFile(dir);
        return this;
    }

    public FileResources addFiles(Iterable dirs) {
        for (File dir : ((Iterable<File>) dirs)) {
            addFile(dir);
        }
        return this;
    }

    public FileResources addJar(JarFile jar) {
        classPath.addJarFile(jar);
        return this;
    }

    public String readText(String name) {
        return classPath.readText(name);
    }

    /**
     * Roots, relative ones taken from the working folder, are matched case-insensitively as whole
     * leading folders in classpath order, and the first match wins. With root "/r/res", the file
     * "/r/res/img/a.png" gives "img/a.png" and "/r/resources/x" matches not. An absolute path under
     * no root gives null, and a relative path is returned normalized.
     */
    public String relativePath(File file) {
        String path = FileUtil.normalize(file.getPath());
        if (FileUtil.isAbsolute(path)) {
            String rootName = null;
            for (File dir : (List<File>) classPath.getFiles()) {
                String rootDirPath = FileUtil.normalize(dir.getAbsolutePath());
                if ((path + "/").toLowerCase().startsWith((rootDirPath + "/").toLowerCase())) {
                    rootName = rootDirPath;
                    break;
                }
            }
            if (rootName != null) {
                path = path.substring(rootName.length(), path.length());
                path = FileUtil.normalize(path);
                if (path.startsWith("/")) {
                    path = path.substring(1, path.length());
                }
                return path;
            } else {
                return null;
            }
        } else {
            return path;
        }
    }

    public List listAll() {
        return list("");
    }

    /**
     * Keeps paths that start with prefix and, when extensions are given, end with one of them. A
     * path that matches two extensions is added twice. The result is sorted.
     */
    public List list(String prefix, String... extensions) {
        List list = new ArrayList();
        for (String path : (Set<String>) entries.keys()) {
            if (path.startsWith(prefix)) {
                if (extensions.length == 0) {
                    list.add(path);
                } else {
                    for (String extension : extensions) {
                        if (path.endsWith(extension)) {
                            list.add(path);
                        }
                    }
                }
            }
        }
        FileUtil.sort(list);
        return list;
    }

    public void extract(String resourcePath, String fileName) {
        File destination = new File(fileName);
        // An existing file is never overwritten, and a failed copy only prints the stack trace.
        if (!destination.exists()) {
            try {
                FileUtil.copyToFile(classPath.getInputStream(resourcePath), destination);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public List getRoots() {
        return classPath.getFiles();
    }

    public InputStream openStream(String name) {
        return classPath.getInputStream(name);
    }

    /**
     * Opens the stream only to test for it, then closes it again.
     */
    public boolean exists(String path) {
        InputStream inputStream = null;
        try {
            inputStream = classPath.getInputStream(path);
            return inputStream != null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public File getFile(String name) {
        return classPath.findFile(name);
    }

    /**
     * The path of the .atlas file that holds the frame, or null if no atlas holds it.
     */
    public String atlasOf(String frameName) {
        // Returns the first atlas, in sorted listing order, whose frame list contains the name.
        for (Map.Entry entry : (Set<Map.Entry>) atlasFrames().entrySet()) {
            if (((List) entry.getValue()).contains(frameName)) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /**
     * The frames of the atlas, comma separated, e.g. "tx/a.png, tx/b.png"; null for an unknown
     * atlas.
     */
    public String dependentsOf(String atlasPath) {
        List frames = (List) atlasFrames().get(atlasPath);
        return frames == null ? null : StringUtils.joinWithComma(frames);
    }

    /**
     * The frames of each .atlas file on the content roots, read the first time it is asked.
     */
    private Map atlasFrames() {
        if (atlasFrames == null) {
            atlasFrames = new LinkedHashMap();
            // The atlas reader gets a context that holds only this file set; its registry and
            // paths stay null.
            ResourceContext context = new ResourceContext();
            context.files = this;
            // The map is a LinkedHashMap, so the atlases keep their sorted listing order.
            for (String path : (List<String>) list("", ".atlas")) {
                List frames = new ArrayList();
                for (TextureRegion region : (List<TextureRegion>) new TextureAtlas(context, path).getRegions()) {
                    frames.add(region.name);
                }
                atlasFrames.put(path, frames);
            }
        }
        return atlasFrames;
    }

}
