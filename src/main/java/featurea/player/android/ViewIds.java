package featurea.player.android;

/**
 * Ids passed to findViewById. Each must exist in the layout being searched, or the lookup returns
 * null. The casts and listener calls that follow then fail. These fields are static but not final,
 * so they are not compile-time constants.
 */
public final class ViewIds {
    public static int aboutButton = 0x7f050010;
    public static int clockFaceRow = 0x7f05000f;
    public static int clockFaceView = 0x7f050006;
    public static int clocksButton = 0x7f050014;
    public static int clockView = 0x7f050002;
    public static int closeButton = 0x7f050004;
    public static int dismissButton = 0x7f050008;
    public static int featureToggleRow = 0x7f050005;
    public static int fileListView = 0x7f05000a;
    public static int footerView = 0x7f050009;
    public static int helpButton = 0x7f050011;
    public static int hintCheckBox = 0x7f050012;
    public static int innerRow = 0x7f050019;
    public static int licenseButton = 0x7f050017;
    public static int outerRow = 0x7f05001a;
    public static int rateButton = 0x7f050018;
    public static int saveButton = 0x7f05000e;
    public static int screenSaverList = 0x7f05000c;
    public static int screenSaverTitle = 0x7f050001;
    public static int slideCheckBox = 0x7f050016;
    public static int slidePager = 0x7f05000d;
    public static int slideShowButton = 0x7f050015;
    public static int slideSpinner = 0x7f050003;
    public static int soundCheckBox = 0x7f050013;
    public static int textClockView = 0x7f050000;
    public static int textSizeRow = 0x7f05000b;
    public static int timeFormatRow = 0x7f050007;
}
