/*
 * Root folder name that every other path constant here builds on.
 */
package app.core;

public interface Paths {

    String root = "featurea";
}
