package featurea.util;

import app.resources.FileResources;
import app.resources.ResourceContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What an app brings to every project it opens: the packages its type tables are under and its own
 * content roots.
 */
public class AppManifest {

    private final List<String> packages = new ArrayList<String>();
    private final List<File> contentRoots = new ArrayList<File>();

    public void addPackages(String... names) {
        packages.addAll(Arrays.asList(names));
    }

    public void addContentRoots(File... roots) {
        contentRoots.addAll(Arrays.asList(roots));
    }

    public void install(ResourceContext context) {
        if (context.paths == null) {
            context.paths = new ArrayList();
        }
        context.paths.addAll(packages);
        if (context.files == null) {
            context.files = new FileResources();
        }
        context.files.addFiles(contentRoots);
    }
}
