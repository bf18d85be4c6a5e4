package com.dorbero.gastank;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int black = 2130771982;
        public static final int nosearching = 2130772007;
        public static final int rotate = 2130772010;
        public static final int searching = 2130772012;
        public static final int slide_in_bottom = 2130772014;
        public static final int slide_out_bottom = 2130772016;

        private anim() {
        }
    }

    public static final class array {
        public static final int gastankArray = 2130903045;
        public static final int mediumArray = 2130903047;

        private array() {
        }
    }

    public static final class attr {
        public static final int decimalPointLength = 2130968877;
        public static final int disableAngle = 2130968887;
        public static final int duration = 2130968913;
        public static final int isClockwise = 2130969062;
        public static final int isDecimal = 2130969063;
        public static final int isRound = 2130969066;
        public static final int isShowPercentText = 2130969067;
        public static final int neiYuanColor = 2130969398;
        public static final int progress1 = 2130969456;
        public static final int ringColor = 2130969496;
        public static final int ringProgressColor = 2130969497;
        public static final int ringProgressSecondColor = 2130969498;
        public static final int ringRadius = 2130969499;
        public static final int ringWidth = 2130969500;
        public static final int startAngle = 2130969562;
        public static final int textColor = 2130969680;
        public static final int textSize = 2130969689;
        public static final int useAnimation = 2130969790;

        private attr() {
        }
    }

    public static final class color {
        public static final int blue_normal = 2131099702;
        public static final int blue_press = 2131099703;
        public static final int btn_gray = 2131099710;
        public static final int colorAccent = 2131099727;
        public static final int colorBackground = 2131099728;
        public static final int colorBackgroundPressed = 2131099729;
        public static final int colorBlack = 2131099731;
        public static final int colorPrimary = 2131099734;
        public static final int colorPrimaryDark = 2131099735;
        public static final int colorWhite = 2131099737;
        public static final int color_circle_round_in = 2131099738;
        public static final int color_circle_round_line = 2131099739;
        public static final int color_circle_round_line2 = 2131099740;
        public static final int color_rl_bg = 2131099741;
        public static final int gastank_green_color = 2131099801;
        public static final int gastank_main_color = 2131099802;
        public static final int grayColor = 2131099803;
        public static final int graytextcolor = 2131099804;
        public static final int graytextcolor60 = 2131099805;
        public static final int hdop_bg = 2131099810;
        public static final int hdop_green = 2131099811;
        public static final int hdop_orange = 2131099812;
        public static final int hdop_red = 2131099813;
        public static final int hdop_yellow = 2131099814;
        public static final int high_progress = 2131099815;
        public static final int history_correct = 2131099818;
        public static final int item_normal_background_color = 2131099821;
        public static final int item_pressed_background_color = 2131099824;
        public static final int line = 2131099826;
        public static final int low_color = 2131099827;
        public static final int low_progress = 2131099828;
        public static final int main_color = 2131099831;
        public static final int red = 2131099956;
        public static final int select_fragment_energy_grdiobutton_text = 2131099964;
        public static final int temp_test_bg_color = 2131099981;
        public static final int temp_test_color = 2131099982;
        public static final int test_hint = 2131099983;
        public static final int text_gray = 2131099989;
        public static final int text_setting_color = 2131099991;
        public static final int transparent = 2131099998;
        public static final int transparent10 = 2131099999;
        public static final int transparent5 = 2131100000;
        public static final int warn_color = 2131100004;
        public static final int white_bg = 2131100008;

        private color() {
        }
    }

    public static final class drawable {
        public static final int blue_normal_corner = 2131230826;
        public static final int circle_blue_bg = 2131230867;
        public static final int circle_blue_normal_bg = 2131230868;
        public static final int circle_blue_press_bg = 2131230869;
        public static final int circle_gray_bg = 2131230870;
        public static final int circle_gray_bg2 = 2131230871;
        public static final int circle_green_bg = 2131230872;
        public static final int circle_green_press_bg = 2131230873;
        public static final int corners_button = 2131230881;
        public static final int cost_share_normal = 2131230884;
        public static final int cost_share_pressed = 2131230885;
        public static final int dialog_corner_white = 2131230896;
        public static final int edit_bg_gray = 2131230899;
        public static final int edit_cursor_color = 2131230900;
        public static final int electricity_level1 = 2131230901;
        public static final int electricity_level2 = 2131230902;
        public static final int electricity_level3 = 2131230903;
        public static final int electricity_level4 = 2131230904;
        public static final int electricity_level5 = 2131230905;
        public static final int electricity_level6 = 2131230906;
        public static final int energy_share_normal = 2131230907;
        public static final int energy_share_pressed = 2131230908;
        public static final int energy_title_radio_left_select = 2131230909;
        public static final int energy_title_radio_right_select = 2131230910;
        public static final int gas_bluetooth_offline = 2131230916;
        public static final int gas_bluetooth_online = 2131230917;
        public static final int gas_scan_success = 2131230918;
        public static final int history_list_status_selector = 2131230924;
        public static final int ic_radio_group_shape = 2131230949;
        public static final int img_hook = 2131230999;
        public static final int loading = 2131231006;
        public static final int new_temp_bg_corner_press = 2131231063;
        public static final int offline_circle_white_bg = 2131231082;
        public static final int offline_water_circle_white_bg = 2131231083;
        public static final int progressbar_bg = 2131231085;
        public static final int progressbar_shape = 2131231086;
        public static final int ready_btn_bg = 2131231087;
        public static final int rl_xian = 2131231089;
        public static final int round_blue = 2131231091;
        public static final int seek_bar_main_color = 2131231097;
        public static final int select_btn_text = 2131231101;
        public static final int select_energy_left_radiogroup = 2131231110;
        public static final int select_energy_right_radiogroup = 2131231111;
        public static final int select_grdiobutton_text = 2131231113;
        public static final int select_normal_radiogroup = 2131231125;
        public static final int select_press_radiogroup = 2131231128;
        public static final int select_radiogroup = 2131231129;
        public static final int shape_energy_bg_radiogroup = 2131231172;
        public static final int shape_history_correct = 2131231178;
        public static final int shape_history_incorrect = 2131231179;
        public static final int shape_history_name = 2131231180;
        public static final int shape_history_remark = 2131231181;
        public static final int shape_inner_progressbar = 2131231184;
        public static final int shape_line_white = 2131231185;
        public static final int shape_press_inner_progressbar = 2131231189;
        public static final int star_gray = 2131231208;
        public static final int star_green = 2131231209;
        public static final int star_red = 2131231210;
        public static final int star_yellow = 2131231211;
        public static final int temp_bg_corner = 2131231215;
        public static final int temp_bg_corner_press = 2131231216;
        public static final int temp_bg_corner_radius6 = 2131231217;
        public static final int temp_bg_dialog_corner = 2131231218;
        public static final int white_backgroundcolor_select = 2131231231;

        private drawable() {
        }
    }

    public static final class id {
        public static final int arrow_iv = 2131296386;
        public static final int battery = 2131296400;
        public static final int battery_ll = 2131296401;
        public static final int bluetooth_iv = 2131296409;
        public static final int bluetooth_ll = 2131296410;
        public static final int btn1 = 2131296418;
        public static final int button_month = 2131296425;
        public static final int button_year = 2131296426;
        public static final int clean_iv = 2131296480;
        public static final int click_rl = 2131296483;
        public static final int connect_success_ll = 2131296491;
        public static final int content_iv = 2131296498;
        public static final int cost_rb = 2131296505;
        public static final int data_rv = 2131296518;
        public static final int direction_spinner = 2131296544;
        public static final int energy_cost_rg = 2131296581;
        public static final int energy_rb = 2131296582;
        public static final int frequency_spinner = 2131296615;
        public static final int history_tv = 2131296635;
        public static final int hor_liquid_level_view = 2131296639;
        public static final int hor_rl = 2131296640;
        public static final int incorrect_tv = 2131296653;
        public static final int iv = 2131296681;
        public static final int lay = 2131296690;
        public static final int low_ll = 2131296725;
        public static final int mBackTv = 2131296729;
        public static final int mCircleIv = 2131296736;
        public static final int mPercentageTv = 2131296751;
        public static final int mRetryTv = 2131296753;
        public static final int mStatusTv = 2131296755;
        public static final int max_temp_rl = 2131296792;
        public static final int medium_spinner = 2131296810;
        public static final int medium_tv = 2131296811;
        public static final int min_temp_rl = 2131296817;
        public static final int min_temp_rl1 = 2131296818;
        public static final int month_cycle_ll = 2131296824;
        public static final int name_edit = 2131296863;
        public static final int nodeName = 2131296877;
        public static final int ok_tv = 2131296886;
        public static final int processTv = 2131296921;
        public static final int progress = 2131296922;
        public static final int progressBar = 2131296923;
        public static final int quality_spinner = 2131296927;
        public static final int region_spinner = 2131296936;
        public static final int root_rl = 2131296948;
        public static final int search_rl = 2131296976;
        public static final int seekLayout = 2131296981;
        public static final int service_iv = 2131296987;
        public static final int set_temp_seek_bar = 2131296988;
        public static final int size_spinner = 2131296996;
        public static final int tab_layout = 2131297051;
        public static final int tank_iv = 2131297066;
        public static final int tank_size_et = 2131297067;
        public static final int temp_et = 2131297071;
        public static final int toolbar = 2131297115;
        public static final int top_navigation = 2131297119;
        public static final int top_tv = 2131297121;
        public static final int unit_spinner = 2131297153;
        public static final int ver_liquid_level_view = 2131297170;
        public static final int ver_rl = 2131297171;
        public static final int verification_code = 2131297172;
        public static final int version_tv = 2131297173;
        public static final int water_liquid_level_view = 2131297198;
        public static final int week_cycle_ll = 2131297200;
        public static final int year_cycle_ll = 2131297243;

        private id() {
        }
    }

    public static final class layout {
        public static final int gas_tank_main_activity = 2131493053;
        public static final int history_data_activity = 2131493056;
        public static final int horizontal_tank = 2131493060;
        public static final int item_tree_node = 2131493066;
        public static final int quality_activity = 2131493183;
        public static final int sensor_position_activity = 2131493197;
        public static final int t_device_setting_activity = 2131493210;
        public static final int t_layout_toolbar = 2131493211;
        public static final int t_offline_dialog = 2131493212;
        public static final int t_password_activity = 2131493213;
        public static final int t_search_activity = 2131493214;
        public static final int t_setting_activity = 2131493215;
        public static final int t_setting_lay_name = 2131493216;
        public static final int t_upgrade_activity = 2131493217;
        public static final int vertical_tank = 2131493240;
        public static final int water_tank = 2131493249;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int adhesive_coupling_agent = 2131623939;
        public static final int bg_flying = 2131623945;
        public static final int ble_disconnected = 2131623946;
        public static final int ble_success = 2131623947;
        public static final int btn_revoke2x = 2131623956;
        public static final int btn_trackmode = 2131623961;
        public static final int close_low_tip = 2131623985;
        public static final int device_switch = 2131623991;
        public static final int garden_bg = 2131624009;
        public static final int horizontal_jar = 2131624022;
        public static final int horizontal_jar_dark = 2131624023;
        public static final int ic_arrow_right = 2131624024;
        public static final int ic_devices_setting_pressed = 2131624033;
        public static final int ic_launcher = 2131624045;
        public static final int ic_tip = 2131624071;
        public static final int img_wanc = 2131624091;
        public static final int loading_bg = 2131624094;
        public static final int low_power_icon = 2131624095;
        public static final int low_quality_info = 2131624096;
        public static final int search_bluetooth = 2131624117;
        public static final int select = 2131624118;
        public static final int vertical_jar = 2131624145;
        public static final int vertical_jar_dark = 2131624146;
        public static final int water_jar = 2131624148;
        public static final int water_jar_dark = 2131624149;
        public static final int white_arrow = 2131624150;
        public static final int xiaoqiu = 2131624163;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int thank_height = 2131821210;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogStyle = 2131886082;
        public static final int InnerProgress = 2131886337;
        public static final int MyProgressBar = 2131886358;
        public static final int fullDialog = 2131886865;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleProgress_decimalPointLength = 0;
        public static final int CircleProgress_disableAngle = 1;
        public static final int CircleProgress_duration = 2;
        public static final int CircleProgress_isClockwise = 3;
        public static final int CircleProgress_isDecimal = 4;
        public static final int CircleProgress_isRound = 5;
        public static final int CircleProgress_isShowPercentText = 6;
        public static final int CircleProgress_neiYuanColor = 7;
        public static final int CircleProgress_progress1 = 8;
        public static final int CircleProgress_ringColor = 9;
        public static final int CircleProgress_ringProgressColor = 10;
        public static final int CircleProgress_ringProgressSecondColor = 11;
        public static final int CircleProgress_ringRadius = 12;
        public static final int CircleProgress_ringWidth = 13;
        public static final int CircleProgress_startAngle = 14;
        public static final int CircleProgress_textColor = 15;
        public static final int CircleProgress_textSize = 16;
        public static final int CircleProgress_useAnimation = 17;
        public static final int[] CircleProgress = new int[]{com.dorbero.gastank.R.attr.decimalPointLength,
                com.dorbero.gastank.R.attr.disableAngle, com.dorbero.gastank.R.attr.duration,
                com.dorbero.gastank.R.attr.isClockwise, com.dorbero.gastank.R.attr.isDecimal,
                com.dorbero.gastank.R.attr.isRound, com.dorbero.gastank.R.attr.isShowPercentText,
                com.dorbero.gastank.R.attr.neiYuanColor, com.dorbero.gastank.R.attr.progress1, com.dorbero.gastank.R.attr.ringColor,
                com.dorbero.gastank.R.attr.ringProgressColor, com.dorbero.gastank.R.attr.ringProgressSecondColor,
                com.dorbero.gastank.R.attr.ringRadius, com.dorbero.gastank.R.attr.ringWidth, com.dorbero.gastank.R.attr.startAngle,
                com.dorbero.gastank.R.attr.textColor, com.dorbero.gastank.R.attr.textSize, com.dorbero.gastank.R.attr.useAnimation};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017152;
        public static final int provider_paths = 2132017153;

        private xml() {
        }
    }
}
