package com.lorririx.app;

public final class R {

    public static final class array {
        public static final int array_language = 2130906112;
        public static final int xparkleBleArray = 2130903049;

        private array() {
        }
    }

    public static final class attr {
        public static final int indicator_colors = 2130969056;
        public static final int indicators = 2130969057;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorF7F7F8 = 2131102723;
        public static final int color_356 = 2131102720;
        public static final int splash_bg = 2131102721;
        public static final int splash_bg_col = 2131102722;
        public static final int white = 2131100006;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add2 = 2131230807;
        public static final int bg_edittext = 2131230820;
        public static final int ble_connect_gif = 2131230823;
        public static final int btn_back = 2131230828;
        public static final int btn_back_goup = 2131230829;
        public static final int btn_back_next = 2131230830;
        public static final int delete = 2131230886;
        public static final int ic_white_arrow = 2131230963;
        public static final int photo = 2131231084;
        public static final int select_haha_select1 = 2131231114;
        public static final int select_haha_tab = 2131231115;
        public static final int select_item = 2131231116;
        public static final int select_pages_select1 = 2131231126;
        public static final int select_pages_tab = 2131231127;
        public static final int shape_btn_bg = 2131231154;
        public static final int shape_feedback_email = 2131231173;
        public static final int shape_feedback_normal = 2131231174;
        public static final int shape_feedback_select = 2131231175;
        public static final int shape_main_item_bg = 2131231187;
        public static final int tr = 2131231223;

        private drawable() {
        }
    }

    public static final class id {
        public static final int add_iv = 2131296372;
        public static final int add_ll = 2131296373;
        public static final int avatar = 2131296394;
        public static final int battery = 2131296400;
        public static final int bg_rl = 2131296405;
        public static final int blurView = 2131296411;
        public static final int btn = 2131296417;
        public static final int btn1 = 2131296418;
        public static final int cancel_iv = 2131296439;
        public static final int cancel_tv = 2131296440;
        public static final int checkbox = 2131296469;
        public static final int connect_ll = 2131296490;
        public static final int connect_tv = 2131296492;
        public static final int content_rl = 2131296500;
        public static final int cur_car_name_tv = 2131296511;
        public static final int data_rv = 2131296518;
        public static final int deleteBgIv = 2131296525;
        public static final int delete_iv = 2131296526;
        public static final int dev_iv = 2131296534;
        public static final int device_rv = 2131296536;
        public static final int distance_rl = 2131296553;
        public static final int error_tv = 2131296585;
        public static final int f1 = 2131296592;
        public static final int hint_iv = 2131296634;
        public static final int image = 2131296652;
        public static final int item1 = 2131296660;
        public static final int item2 = 2131296661;
        public static final int item_iv1 = 2131296674;
        public static final int item_iv2 = 2131296675;
        public static final int item_rl1 = 2131296676;
        public static final int item_rl2 = 2131296677;
        public static final int item_tv1 = 2131296679;
        public static final int item_tv2 = 2131296680;
        public static final int iv = 2131296681;
        public static final int lay = 2131296690;
        public static final int lay_cancel = 2131296691;
        public static final int loading_iv = 2131296718;
        public static final int mainBgIv = 2131296763;
        public static final int main_bg_iv = 2131296766;
        public static final int main_listview = 2131296767;
        public static final int mark = 2131296770;
        public static final int name_et = 2131296864;
        public static final int name_tv = 2131296865;
        public static final int offline_iv = 2131296885;
        public static final int red_point_iv = 2131296935;
        public static final int root_iv = 2131296947;
        public static final int root_rl = 2131296948;
        public static final int root_rl1 = 2131296949;
        public static final int rv = 2131296954;
        public static final int spinner_mode = 2131297016;
        public static final int system_protect_tem_mode = 2131297049;
        public static final int temperature_rl = 2131297072;
        public static final int text = 2131297078;
        public static final int title_tv = 2131297110;
        public static final int toolbar = 2131297115;
        public static final int tv = 2131297132;
        public static final int tv_camera = 2131297133;
        public static final int tv_gallery = 2131297138;
        public static final int update_name_ll = 2131297157;
        public static final int view = 2131297181;
        public static final int web = 2131297199;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_activity = 2131492909;
        public static final int add_device_activity = 2131492911;
        public static final int add_main_item = 2131492912;
        public static final int car_devices_activity = 2131492972;
        public static final int car_devices_item = 2131492973;
        public static final int connect_device_dialog = 2131492976;
        public static final int dark_mode_activity = 2131492980;
        public static final int dialog_photo = 2131493030;
        public static final int drop_item = 2131493033;
        public static final int feedback_activity = 2131493034;
        public static final int feedback_file_item = 2131493035;
        public static final int feedback_item = 2131493036;
        public static final int found_new_device_dialog = 2131493038;
        public static final int image_activity = 2131493061;
        public static final int language_activity = 2131493067;
        public static final int language_item = 2131493068;
        public static final int launch_activity = 2131493069;
        public static final int layout_distance_popup = 2131493071;
        public static final int layout_temp_popup = 2131493080;
        public static final int layout_toolbar = 2131493082;
        public static final int main_activity = 2131493087;
        public static final int main_add_device_activity = 2131493088;
        public static final int main_item = 2131493092;
        public static final int main_item1 = 2131493093;
        public static final int real_data_item = 2131493187;
        public static final int scan_devices_item = 2131493191;
        public static final int setting_activity = 2131493198;
        public static final int spinner_item = 2131493207;
        public static final int x5_web_activity = 2131493257;
        public static final int x_layout_toolbar = 2131493258;
        public static final int x_layout_toolbar1 = 2131493259;

        private layout() {
        }
    }

    public static final class menu {
        public static final int d_menu = 2131558400;
        public static final int t_menu = 2131558406;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_battery_offline = 2131624025;
        public static final int ic_battery_online = 2131624026;
        public static final int ic_black_check = 2131624027;
        public static final int ic_blue_point = 2131624028;
        public static final int ic_delete = 2131624032;
        public static final int ic_disconnect_status = 2131624034;
        public static final int ic_launcher = 2131624045;
        public static final int ic_launcher_round = 2131624046;
        public static final int ic_permission = 2131624049;
        public static final int ic_red_point = 2131624052;
        public static final int ic_scaning = 2131624057;
        public static final int ic_scaning_fail = 2131624058;
        public static final int ic_set_about = 2131624059;
        public static final int ic_set_car = 2131624060;
        public static final int ic_set_dark_mode = 2131624061;
        public static final int ic_set_distance = 2131624062;
        public static final int ic_set_drag_scores = 2131624063;
        public static final int ic_set_feedback = 2131624064;
        public static final int ic_set_language = 2131624065;
        public static final int ic_set_privacy_agreement = 2131624067;
        public static final int ic_set_temperature = 2131624068;
        public static final int ic_tick = 2131624070;
        public static final int ic_white_arrow = 2131624074;
        public static final int photo = 2131624099;
        public static final int start_bg = 2131624128;
        public static final int x_ic_add = 2131624159;
        public static final int x_ic_back = 2131624160;
        public static final int x_ic_set = 2131624161;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about = 2131820595;
        public static final int add_device = 2131823628;
        public static final int albums_permission_content = 2131823616;
        public static final int app_id = 2131820632;
        public static final int app_name = 2131820633;
        public static final int are_you_sure_to_delete_the_selected_item = 2131823629;
        public static final int ble_power_off_tip = 2131823617;
        public static final int cancel = 2131823630;
        public static final int cancel_str = 2131823618;
        public static final int center_gravity = 2131820688;
        public static final int complete = 2131823631;
        public static final int confirm = 2131820731;
        public static final int delete = 2131820771;
        public static final int edit = 2131823632;
        public static final int eula = 2131823633;
        public static final int language = 2131823634;
        public static final int location_permission_tip = 2131823619;
        public static final int no_car_tip = 2131823620;
        public static final int open_ps = 2131823621;
        public static final int open_the_location = 2131823622;
        public static final int permission_denied = 2131823623;
        public static final int permission_deny_tip = 2131823624;
        public static final int plaease_open_gps = 2131823625;
        public static final int s142 = 2131823635;
        public static final int s332 = 2131823636;
        public static final int scan_device = 2131823626;
        public static final int scc_set = 2131823637;
        public static final int select_all = 2131821132;
        public static final int select_device = 2131823638;
        public static final int success = 2131823639;
        public static final int warm_prompt = 2131823627;
        public static final int website_url = 2131821261;
        public static final int you_manually_reject_the_read_storage = 2131823640;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886092;
        public static final int AppTheme_FullScreen = 2131886093;
        public static final int CustomDialog = 2131886319;
        public static final int Dialog_Fullscreen = 2131889152;
        public static final int dialog = 2131886864;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AVLoadingIndicatorViews = {2130969056, 2130969057};
        public static final int AVLoadingIndicatorViews_indicator_colors = 0;
        public static final int AVLoadingIndicatorViews_indicators = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017152;
        public static final int provider_paths = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
