package com.dorbero.balance;

public final class R {
    private R() {
    }

    public static final class anim {

        public static final int nosearching = 0x7f010027;

        public static final int searching = 0x7f01002c;

        public static final int slide_in_bottom = 0x7f01002e;

        public static final int slide_out_bottom = 0x7f010030;

        public static final int black = 0x7f01000e;

        public static final int rotate = 0x7f01002a;

        private anim() {
        }
    }

    public static final class color {

        public static final int select_fragment_energy_grdiobutton_text = 0x7f06013c;

        private color() {
        }
    }

    public static final class drawable {

        public static final int blue_normal_corner = 0x7f08006a;

        public static final int circle_blue_bg = 0x7f080093;

        public static final int circle_blue_normal_bg = 0x7f080094;

        public static final int circle_blue_press_bg = 0x7f080095;

        public static final int circle_gray_bg = 0x7f080096;

        public static final int circle_gray_bg2 = 0x7f080097;

        public static final int circle_green_bg = 0x7f080098;

        public static final int circle_green_press_bg = 0x7f080099;

        public static final int cost_share_normal = 0x7f0800a4;

        public static final int cost_share_pressed = 0x7f0800a5;

        public static final int detectioni_done = 0x7f0800ad;

        public static final int detectioni_error = 0x7f0800ae;

        public static final int detectioning = 0x7f0800af;

        public static final int dialog_corner_white = 0x7f0800b0;

        public static final int edit_bg_gray = 0x7f0800b3;

        public static final int edit_cursor_color = 0x7f0800b4;

        public static final int energy_share_normal = 0x7f0800bb;

        public static final int energy_share_pressed = 0x7f0800bc;

        public static final int energy_title_radio_left_select = 0x7f0800bd;

        public static final int energy_title_radio_right_select = 0x7f0800be;

        public static final int history_list_status_selector = 0x7f0800cc;

        public static final int ic_radio_group_shape = 0x7f0800e5;

        public static final int img_hook = 0x7f080117;

        public static final int loading = 0x7f08011e;

        public static final int main_color_corners_button = 0x7f080121;

        public static final int new_temp_bg_corner_press = 0x7f080157;

        public static final int progressbar_bg = 0x7f08016d;

        public static final int progressbar_shape = 0x7f08016e;

        public static final int ready_btn_bg = 0x7f08016f;

        public static final int rl_xian = 0x7f080171;

        public static final int select_btn_text = 0x7f08017d;

        public static final int select_energy_left_radiogroup = 0x7f080186;

        public static final int select_energy_right_radiogroup = 0x7f080187;

        public static final int select_grdiobutton_text = 0x7f080189;

        public static final int select_normal_radiogroup = 0x7f080195;

        public static final int select_press_radiogroup = 0x7f080198;

        public static final int select_radiogroup = 0x7f080199;

        public static final int shape_energy_bg_radiogroup = 0x7f0801c4;

        public static final int shape_history_correct = 0x7f0801ca;

        public static final int shape_history_incorrect = 0x7f0801cb;

        public static final int shape_history_name = 0x7f0801cc;

        public static final int shape_history_remark = 0x7f0801cd;

        public static final int shape_line_white = 0x7f0801d1;

        public static final int temp_bg_corner = 0x7f0801ef;

        public static final int temp_bg_corner_press = 0x7f0801f0;

        public static final int temp_bg_corner_radius6 = 0x7f0801f1;

        public static final int temp_bg_dialog_corner = 0x7f0801f2;

        public static final int white_backgroundcolor_select = 0x7f0801ff;

        public static final int img_bluetooth_offline = 0x7f080103;

        public static final int img_bluetooth_online = 0x7f080104;

        public static final int not_selected_front = 0x7f080159;

        public static final int not_selected_left = 0x7f08015a;

        public static final int not_selected_rear = 0x7f08015b;

        public static final int not_selected_right = 0x7f08015c;

        public static final int selected_front = 0x7f0801a0;

        public static final int selected_left = 0x7f0801a1;

        public static final int selected_rear = 0x7f0801a2;

        public static final int selected_right = 0x7f0801a3;

        private drawable() {
        }
    }

    public static final class id {

        public static final int arrow_iv = 0x7f090082;

        public static final int battery = 0x7f090090;

        public static final int battery_ll = 0x7f090091;

        public static final int bluetooth_iv = 0x7f090099;

        public static final int btn1 = 0x7f0900a2;

        public static final int cancel_iv = 0x7f0900b7;

        public static final int clean_iv = 0x7f0900e0;

        public static final int connect_success_ll = 0x7f0900eb;

        public static final int content_iv = 0x7f0900f2;

        public static final int cost_rb = 0x7f0900f9;

        public static final int electricity_num_tv = 0x7f09013e;

        public static final int energy_cost_rg = 0x7f090145;

        public static final int energy_rb = 0x7f090146;

        public static final int iv = 0x7f0901a9;

        public static final int lay = 0x7f0901b2;

        public static final int length_et = 0x7f0901b8;

        public static final int mBackTv = 0x7f0901d9;

        public static final int ok_tv = 0x7f090276;

        public static final int password_et = 0x7f090285;

        public static final int search_rl = 0x7f0902d0;

        public static final int service_iv = 0x7f0902db;

        public static final int side_view_tv = 0x7f0902e1;

        public static final int top_navigation = 0x7f09035f;

        public static final int top_tv = 0x7f090361;

        public static final int vehicle_length = 0x7f090390;

        public static final int vehicle_width = 0x7f090391;

        public static final int mCircleIv = 0x7f0901e0;

        public static final int mPercentageTv = 0x7f0901ef;

        public static final int mRetryTv = 0x7f0901f1;

        public static final int mStatusTv = 0x7f0901f3;

        public static final int front_view = 0x7f090168;

        public static final int name_edit = 0x7f09025f;

        public static final int toolbar = 0x7f09035b;

        public static final int version_tv = 0x7f090395;

        public static final int view1 = 0x7f09039e;

        public static final int view2 = 0x7f09039f;

        public static final int width_et = 0x7f0903d1;

        private id() {
        }
    }

    public static final class layout {

        public static final int b_layout_toolbar = 0x7f0c0032;

        public static final int b_offline_dialog = 0x7f0c0033;

        public static final int b_password_dialog = 0x7f0c0034;

        public static final int b_search_activity = 0x7f0c0035;

        public static final int b_setting_activity = 0x7f0c0036;

        public static final int b_setting_lay_name = 0x7f0c0037;

        public static final int password_activity = 0x7f0c0139;

        public static final int r_device_setting_activity = 0x7f0c0141;

        public static final int r_upgrade_activity = 0x7f0c0142;

        public static final int rv_balance_main_activity = 0x7f0c0144;

        public static final int setup_1_activity = 0x7f0c0151;

        public static final int setup_2_activity = 0x7f0c0152;

        public static final int setup_3_activity = 0x7f0c0153;

        public static final int setup_4_activity = 0x7f0c0154;

        public static final int setup_5_activity = 0x7f0c0155;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int angle = 0x7f0e0005;

        public static final int bg_flying = 0x7f0e0009;

        public static final int ble_disconnected = 0x7f0e000a;

        public static final int ble_success = 0x7f0e000b;

        public static final int btn_revoke2x = 0x7f0e0014;

        public static final int btn_trackmode = 0x7f0e0019;

        public static final int class_a = 0x7f0e001c;

        public static final int class_b = 0x7f0e0023;

        public static final int class_c = 0x7f0e002a;

        public static final int close_low_tip = 0x7f0e0031;

        public static final int device_switch = 0x7f0e0037;

        public static final int down = 0x7f0e0039;

        public static final int fiftth_wheel = 0x7f0e0041;

        public static final int gxl_camper = 0x7f0e004a;

        public static final int ic_arrow_right = 0x7f0e0058;

        public static final int ic_edit = 0x7f0e0064;

        public static final int ic_tip = 0x7f0e0087;

        public static final int img_wanc = 0x7f0e009b;

        public static final int info = 0x7f0e009c;

        public static final int level = 0x7f0e009d;

        public static final int loading_bg = 0x7f0e009e;

        public static final int low_power_icon = 0x7f0e009f;

        public static final int popup_hybrid_camper = 0x7f0e00a8;

        public static final int red_up = 0x7f0e00b1;

        public static final int screw = 0x7f0e00b4;

        public static final int search_bluetooth = 0x7f0e00b5;

        public static final int select = 0x7f0e00b6;

        public static final int setup_success = 0x7f0e00b9;

        public static final int trarvel_trailer = 0x7f0e00c7;

        public static final int up = 0x7f0e00ce;

        public static final int class_a_back = 0x7f0e001d;

        public static final int class_a_back_setting = 0x7f0e001e;

        public static final int class_a_positive = 0x7f0e001f;

        public static final int class_a_side = 0x7f0e0020;

        public static final int class_a_side_setting = 0x7f0e0021;

        public static final int class_a_top = 0x7f0e0022;

        public static final int class_b_back = 0x7f0e0024;

        public static final int class_b_back_setting = 0x7f0e0025;

        public static final int class_b_positive = 0x7f0e0026;

        public static final int class_b_side = 0x7f0e0027;

        public static final int class_b_side_setting = 0x7f0e0028;

        public static final int class_b_top = 0x7f0e0029;

        public static final int class_c_back = 0x7f0e002b;

        public static final int class_c_back_setting = 0x7f0e002c;

        public static final int class_c_positive = 0x7f0e002d;

        public static final int class_c_side = 0x7f0e002e;

        public static final int class_c_side_setting = 0x7f0e002f;

        public static final int class_c_top = 0x7f0e0030;

        public static final int fiftth_wheel_back = 0x7f0e0042;

        public static final int fiftth_wheel_back_setting = 0x7f0e0043;

        public static final int fiftth_wheel_positive = 0x7f0e0044;

        public static final int fiftth_wheel_side = 0x7f0e0045;

        public static final int fiftth_wheel_side_setting = 0x7f0e0046;

        public static final int fiftth_wheel_top = 0x7f0e0047;

        public static final int gxl_camper_back = 0x7f0e004b;

        public static final int gxl_camper_back_setting = 0x7f0e004c;

        public static final int gxl_camper_positive = 0x7f0e004d;

        public static final int gxl_camper_side = 0x7f0e004e;

        public static final int gxl_camper_side_setting = 0x7f0e004f;

        public static final int gxl_camper_top = 0x7f0e0050;

        public static final int ic_devices_setting_pressed = 0x7f0e0061;

        public static final int popup_hybrid_camper_back = 0x7f0e00a9;

        public static final int popup_hybrid_camper_back_setting = 0x7f0e00aa;

        public static final int popup_hybrid_camper_positive = 0x7f0e00ab;

        public static final int popup_hybrid_camper_side = 0x7f0e00ac;

        public static final int popup_hybrid_camper_side_setting = 0x7f0e00ad;

        public static final int popup_hybrid_camper_top = 0x7f0e00ae;

        public static final int trarvel_trailer_back = 0x7f0e00c8;

        public static final int trarvel_trailer_back_setting = 0x7f0e00c9;

        public static final int trarvel_trailer_positive = 0x7f0e00ca;

        public static final int trarvel_trailer_side = 0x7f0e00cb;

        public static final int trarvel_trailer_side_setting = 0x7f0e00cc;

        public static final int trarvel_trailer_top = 0x7f0e00cd;

        private mipmap() {
        }
    }

    public static final class style {

        public static final int ActionSheetDialogStyle = 0x7f120002;

        public static final int fullDialog = 0x7f120311;

        public static final int MyProgressBar = 0x7f120116;

        private style() {
        }
    }

    public static final class xml {

        public static final int network_security_config = 0x7f140000;

        public static final int provider_paths = 0x7f140001;

        private xml() {
        }
    }
}
