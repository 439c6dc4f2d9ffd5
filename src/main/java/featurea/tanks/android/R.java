package featurea.tanks.android;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int drawer_shadow=0x7f020000;
        public static final int ic_drawer=0x7f020001;
        public static final int slide_1=0x7f020002;
        public static final int slide_2=0x7f020003;
        public static final int slide_3=0x7f020004;
    }
    public static final class id {
        public static final int content_frame=0x7f050001;
        public static final int disconnect_modbus_on_pause_check_box=0x7f050016;
        public static final int drawer_layout=0x7f050000;
        public static final int exit=0x7f050018;
        public static final int exit_button=0x7f050007;
        public static final int horizontal=0x7f050009;
        public static final int left_drawer=0x7f050002;
        public static final int list_view=0x7f05000f;
        public static final int login=0x7f050004;
        public static final int login_activity_view=0x7f050003;
        public static final int login_button=0x7f050006;
        public static final int logout=0x7f050017;
        public static final int mnemoschemaList=0x7f05000b;
        public static final int navigation_bar_visible_check_box=0x7f050013;
        public static final int ok=0x7f05000a;
        public static final int orientation=0x7f050011;
        public static final int pager=0x7f05000d;
        public static final int password=0x7f050005;
        public static final int radio_group=0x7f05000c;
        public static final int screen_saver=0x7f050015;
        public static final int screen_timeout=0x7f050014;
        public static final int slide_view=0x7f05000e;
        public static final int sound_check_box=0x7f050012;
        public static final int ssid=0x7f05001a;
        public static final int textClock=0x7f050019;
        public static final int vertical=0x7f050008;
        public static final int wifi=0x7f050010;
    }
    public static final class layout {
        public static final int drawer_layout_activity=0x7f030000;
        public static final int drawer_menu_item=0x7f030001;
        public static final int login_activity=0x7f030002;
        public static final int orientation_dialog_layout=0x7f030003;
        public static final int projects_activity=0x7f030004;
        public static final int screen_saver_layout=0x7f030005;
        public static final int screen_slide_activity=0x7f030006;
        public static final int screen_slide_activity_fragment=0x7f030007;
        public static final int settings_fragment=0x7f030008;
        public static final int text_clock_activity=0x7f030009;
        public static final int timeout_dialog_layout=0x7f03000a;
        public static final int wifi_dialog_layout=0x7f03000b;
    }
    public static final class string {
        public static final int empty_string=0x7f040000;
    }
}
