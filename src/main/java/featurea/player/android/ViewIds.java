/*
 * Holds the view ids looked up with findViewById across the app's screens. These cover the
 * settings rows and checkboxes, the screen saver radio group, the slide pager, the clock, the
 * login fields and the drawer parts. Each id must name a view present in whichever layout the
 * caller inflated, or the lookup returns null.
 */
package featurea.player.android;

public final class ViewIds {
    public static int wifi = 0x7f050010;
    public static int listView = 0x7f05000f;
    public static int loginButton = 0x7f050006;
    public static int screenTimeout = 0x7f050014;
    public static int leftDrawer = 0x7f050002;
    public static int login = 0x7f050004;
    public static int vertical = 0x7f050008;
    public static int password = 0x7f050005;
    public static int ok = 0x7f05000a;
    public static int horizontal = 0x7f050009;
    public static int orientation = 0x7f050011;
    public static int soundCheckBox = 0x7f050012;
    public static int textClock = 0x7f050019;
    public static int logout = 0x7f050017;
    public static int ssid = 0x7f05001a;
    public static int exit = 0x7f050018;
    public static int slideView = 0x7f05000e;
    public static int radioGroup = 0x7f05000c;
    public static int contentFrame = 0x7f050001;
    public static int disconnectModbusOnPauseCheckBox = 0x7f050016;
    /**
     * SlideActivity casts this view to MyViewPager, so the layout must declare that class here.
     */
    public static int slidePager = 0x7f05000d;
    public static int screenSaver = 0x7f050015;
    public static int loginActivityView = 0x7f050003;
    public static int navigationBarVisibleCheckBox = 0x7f050013;
    public static int drawerLayout = 0x7f050000;
    public static int mnemoschemaList = 0x7f05000b;
    public static int exitButton = 0x7f050007;
}
