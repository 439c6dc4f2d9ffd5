/*
 * Tool folder paths nested under DirPaths.appDir.
 */
package app.core;

public interface ToolPaths {

    String compilerDir = DirPaths.appDir + "/compiler";
    String studioDir = DirPaths.appDir + "/studio";
}
