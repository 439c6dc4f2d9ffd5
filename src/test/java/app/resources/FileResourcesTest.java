/*
 * Checks the lookups a loaded resource context offers over three kinds of content root: a plain
 * folder, a jar archive and a folder reached by a relative path. It also checks the config bundles
 * the context merges over package paths. Each test writes its content into temporary folders,
 * wires the roots through the load helper in the order the engine uses, and asserts on the
 * returned context's files or bundle.
 */
package app.resources;

import app.core.App;
import featurea.util.AppManifest;
import featurea.util.Engine;
import featurea.util.PropertiesLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import static org.junit.Assert.*;

public class FileResourcesTest {

    /**
     * Receives values through ConfigBundle.injectInto, matched by field name to the bundle keys
     * speed, lives and name. The fields are static, so their values outlive the test that sets
     * them.
     */
    public static class Target {
        public static double speed;
        public static int lives;
        public static String name;
    }

    /**
     * The temp folder is absolute and holds the folder root, the jar and the files written by
     * extract and saveTo.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    // a folder given by a relative path, as the APK root is
    @Rule
    public TemporaryFolder local = new TemporaryFolder(new File("target"));

    /**
     * Creates the parent folders first, so nested paths such as img/a.png can be written straight
     * into a fresh root.
     */
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The "\A" delimiter makes next() return the whole stream as one token; an empty stream would
     * make it throw NoSuchElementException. The stream is left open.
     */
    private static String read(InputStream in) {
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Wired as the engine wires a project: a manifest's packages and roots, then Engine.load.
     */
    private ResourceContext load(String[] packages, File... roots) {
        App app = new App();
        AppManifest manifest = new AppManifest();
        manifest.addPackages(packages);
        manifest.addContentRoots(roots);
        manifest.install(app.resourceContext);
        new Engine().load(app);
        return app.resourceContext;
    }

    @Test
    public void rootsStreamsFilesAndLists() throws Exception {
        File dir = temp.newFolder("res");
        write(new File(dir, "img/a.png"), "A1");
        write(new File(dir, "notes.txt"), "hello");
        File jar = temp.newFile("pack.jar");
        // Each jar entry holds its own name as content, so a read can tell which root served it:
        // img/a.png exists in both the folder and the jar.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (String name : new String[]{"img/a.png", "img/b.png"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        File rel = local.newFolder("rel");
        write(new File(rel, "sounds/s.ogg"), "S");
        // No packages are given, so only the roots matter, in the order folder, jar, relative
        // folder.
        FileResources files = load(new String[0], dir, jar, rel).files;

        // "A1" rather than "img/a.png": when a path exists in two roots, the folder, listed first,
        // is the one read.
        assertEquals("A1", read(files.openStream("img/a.png")));
        assertEquals("img/b.png", read(files.openStream("img/b.png")));
        assertNull(files.openStream("img/c.png"));
        assertTrue(files.exists("sounds/s.ogg"));
        // "notes" does not match notes.txt; a lookup needs the full name with its extension.
        assertFalse(files.exists("notes"));
        assertEquals(new File(dir, "notes.txt").getCanonicalFile(), files.getFile("notes.txt").getCanonicalFile());
        // An entry found only in the jar has no File behind it, so getFile gives null.
        assertNull(files.getFile("img/b.png"));
        assertEquals("hello", files.readText("notes.txt"));

        assertEquals("img/a.png", files.relativePath(new File(dir, "img/a.png")));
        assertEquals("sounds/s.ogg", files.relativePath(new File(rel, "sounds/s.ogg").getAbsoluteFile()));
        // The file sits under the temp root but under none of the content roots, so no relative
        // path is found.
        assertNull(files.relativePath(new File(temp.getRoot(), "resources/x.png")));
        assertEquals("img/x.png", files.relativePath(new File("img//x.png")));

        File extracted = new File(temp.getRoot(), "b.png");
        files.extract("img/b.png", extracted.getPath());
        assertEquals("img/b.png", read(new FileInputStream(extracted)));

        // img/a.png appears once although the folder and the jar both hold it, and the jar-only
        // img/b.png is not listed.
        assertEquals("[img/a.png, sounds/s.ogg]", files.list("", ".png", ".ogg").toString());
        assertEquals("[img/a.png]", files.list("img/").toString());
    }

    @Test
    public void bundlesMergeOverPathsWithTypedGettersInjectionAndSave() throws Exception {
        File dir = temp.newFolder("content");
        write(new File(dir, "cfg/a/game.properties"), "speed=2.5\nlives=3\n");
        write(new File(dir, "cfg/b/game.properties"), "lives=9\nname=tanks\n");
        // Packages are written with dots and map to the folders cfg/a and cfg/b;
        // openBundle("game") merges both game.properties files.
        ConfigBundle bundle = load(new String[]{"cfg.a", "cfg.b"}, dir).openBundle("game");

        // lives is 3 from cfg.a, not 9 from cfg.b: the package listed first wins. name, found only
        // in cfg.b, is still visible.
        assertEquals(3, bundle.getInt("lives"));
        assertEquals(2.5, bundle.getDouble("speed"), 0);
        assertEquals("tanks", bundle.getString("name"));
        assertEquals(7, bundle.getIntOr("missing", 7));

        ConfigBundle.injectInto(bundle, Target.class);
        assertEquals(2.5, Target.speed, 0);
        assertEquals(3, Target.lives);
        assertEquals("tanks", Target.name);

        File saved = new File(temp.getRoot(), "saved.properties");
        ConfigBundle.saveTo(bundle, saved.getPath());
        // The keys come out in first-seen order, cfg.a's two and then cfg.b's name, with lives
        // still 3.
        assertEquals("{speed=2.5, lives=3, name=tanks}", new PropertiesLoader(saved).toString());
    }
}
