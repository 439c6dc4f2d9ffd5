/*
 * Holds the shared inputs for loading: the markup type registry, the file set and the bundle
 * search paths. Each open call creates a new bundle or document, and getValue returns a markup
 * file's root handle as a Builder.
 */
package app.resources;

import app.markup.RmlDocument;
import app.markup.RmlTypeResolver;
import featurea.util.Builder;

import java.io.File;
import java.util.List;

public class ResourceContext {

    public RmlTypeResolver rmlRegistry;
    public FileResources files;
    public List paths;

    public ConfigBundle openBundle(String bundleName) {
        return new ConfigBundle(this, bundleName);
    }

    public RmlDocument openRml(String fileName) {
        return new RmlDocument(this, fileName);
    }

    public Builder getValue(String fileName) {
        return (Builder) openRml(fileName).root.ensureHandle();
    }

    public RmlDocument fromFile(File file) {
        return openRml(files.relativePath(file));
    }

}
