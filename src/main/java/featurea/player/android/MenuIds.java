package featurea.player.android;

/**
 * Holds a single menu resource id, in the same form as the other id tables.
 */
public final class MenuIds {
    public static int menuMain = 0x7f040000;
}
