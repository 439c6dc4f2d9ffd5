/*
 * Finds resources inside one file or directory through a URLClassLoader whose parent is null, so
 * the application class path is not searched. openStream returns a stream for a path, and findFile
 * returns a File for a path after passing it through FileResources.toResourcePath.
 */
package featurea.util;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;

public class UrlResourceLoader extends ClassPathEntry
{
    private URLClassLoader classLoader;

    public UrlResourceLoader(File file)
    {
        super(file);

        try {
            classLoader = new URLClassLoader(new URL[]{file.toURI().toURL()}, null);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public InputStream openStream(String path)
    {
        return classLoader.getResourceAsStream(path);
    }

    @Override
    public File findFile(String relativePath)
    {
        // Stays null when the resource is absent or its URL cannot become a File, because every
        // Throwable is caught.
        File result = null;

        try {
            relativePath = FileResources.toResourcePath(relativePath);
            URL url = classLoader.getResource(relativePath);
            URI uri = url.toURI();
            result = new File(uri);

        } catch (Throwable e) {
            // ignored
        }
        return result;
    }

}
