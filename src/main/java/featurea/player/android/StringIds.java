package featurea.player.android;

/**
 * Holds a single string resource id, in the same form as the other id tables.
 */
public final class StringIds {
    public static int emptyString = 0x7f040000;
}
