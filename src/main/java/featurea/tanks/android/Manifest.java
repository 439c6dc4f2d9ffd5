/*
 * Empty final class with no members in the Android package.
 */
package featurea.tanks.android;

public final class Manifest {}
