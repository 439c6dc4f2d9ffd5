/*
 * Holds the drawable resource ids for the drawer shadow, the drawer icon and the three default
 * slides that SlideActivity falls back on.
 */
package featurea.player.android;

public final class DrawableIds {
    public static int drawerShadow = 0x7f020000;
    public static int icDrawer = 0x7f020001;
    public static int slideImage1 = 0x7f020002;
    public static int slideImage2 = 0x7f020003;
    public static int slideImage3 = 0x7f020004;
}
