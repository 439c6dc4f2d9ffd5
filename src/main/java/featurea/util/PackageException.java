/*
 * Checked exception for a package failure. It carries the package name only when built from a
 * name; the cause-only constructor leaves getPackageName null.
 */
package featurea.util;

public class PackageException extends Exception {

    private String packageName;

    public PackageException(String packageName) {
        super("package: " + packageName);
        this.packageName = packageName;
    }

    public PackageException(Throwable cause) {
        super(cause);
    }

    public String getPackageName() {
        return packageName;
    }
}
