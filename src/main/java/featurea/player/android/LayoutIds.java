/*
 * Holds the layout resource ids passed to setContentView and inflate. For example,
 * ScreenSaverDialog uses screenSaverLayout and SettingsFragment uses settingsLayout. The slide and
 * clock screens use slideLayout, slideItemLayout and textClockLayout.
 */
package featurea.player.android;

public final class LayoutIds {
    public static int drawerLayoutActivity = 0x7f030000;
    public static int drawerMenuItem = 0x7f030001;
    public static int loginActivity = 0x7f030002;
    public static int orientationDialogLayout = 0x7f030003;
    public static int projectsActivity = 0x7f030004;
    public static int timeoutDialogLayout = 0x7f03000a;
    public static int wifiDialogLayout = 0x7f03000b;
    public static int screenSaverLayout = 0x7f030005;
    public static int settingsLayout = 0x7f030008;
    public static int slideItemLayout = 0x7f030007;
    public static int slideLayout = 0x7f030006;
    public static int textClockLayout = 0x7f030009;
}
