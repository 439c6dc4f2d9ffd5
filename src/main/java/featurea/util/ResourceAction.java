/*
 * Two actions a resource request can ask for: load or release.
 */
package featurea.util;

public enum ResourceAction {
    LOAD, RELEASE
}
