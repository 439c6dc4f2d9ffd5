/*
 * Folder constants, each built by appending a subfolder to Paths.root.
 */
package app.core;

public interface DirPaths {

    String appDir = Paths.root + "/app";
    String fontDir = Paths.root + "/fonts";
    String iconDir = Paths.root + "/icons";
    String utilDir = Paths.root + "/util";
}
