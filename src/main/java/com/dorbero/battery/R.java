package com.dorbero.battery;

public final class R {
    private R() {}

    public static final class anim {
        public static final int black = 2130771982;
        public static final int rotate = 2130772010;
        public static final int rotate_infinite = 2130772011;
        public static final int slide_in_bottom = 2130772014;
        public static final int slide_out_bottom = 2130772016;
        public static final int test_second = 2130772018;

        private anim() {}
    }

    public static final class attr {
        public static final int dividerColor = 2130968891;
        public static final int gravity = 2130969007;
        public static final int labletextSize_ = 2130969101;
        public static final int mBgDay = 2130969194;
        public static final int mBgMonth = 2130969195;
        public static final int mBgPre = 2130969196;
        public static final int mBgWeek = 2130969197;
        public static final int mCurrentBg = 2130969198;
        public static final int mCurrentBgDashPath = 2130969199;
        public static final int mCurrentBgStrokeWidth = 2130969200;
        public static final int mLineSpac = 2130969201;
        public static final int mMonthRowL = 2130969202;
        public static final int mMonthRowR = 2130969203;
        public static final int mMonthRowSpac = 2130969204;
        public static final int mMonthSpac = 2130969205;
        public static final int mSelectBg = 2130969206;
        public static final int mSelectRadius = 2130969207;
        public static final int mSelectTextColor = 2130969208;
        public static final int mSelectWeekTextColor = 2130969209;
        public static final int mTextColorDay = 2130969210;
        public static final int mTextColorMonth = 2130969211;
        public static final int mTextColorPreFinish = 2130969212;
        public static final int mTextColorPreNull = 2130969213;
        public static final int mTextColorPreUnFinish = 2130969214;
        public static final int mTextColorWeek = 2130969215;
        public static final int mTextSizeDay = 2130969216;
        public static final int mTextSizeMonth = 2130969217;
        public static final int mTextSizePre = 2130969218;
        public static final int mTextSizeWeek = 2130969219;
        public static final int mTextSpac = 2130969220;
        public static final int rb_color = 2130969483;
        public static final int rb_duration = 2130969484;
        public static final int rb_radius = 2130969485;
        public static final int rb_rippleAmount = 2130969486;
        public static final int rb_scale = 2130969487;
        public static final int rb_strokeWidth = 2130969488;
        public static final int rb_type = 2130969489;
        public static final int textColorCenter = 2130969682;
        public static final int textColorOut = 2130969683;
        public static final int textSize = 2130969689;

        private attr() {}
    }

    public static final class bool {
        public static final int pickerView_customTextSize = 2131034115;

        private bool() {}
    }

    public static final class color {
        public static final int text_pressed = 2131099990;
        public static final int text_temp = 2131099992;

        private color() {}
    }

    public static final class dimen {
        public static final int design_bottom_navigation_active_text_size = 2131165291;
        public static final int design_bottom_navigation_height = 2131165293;
        public static final int design_bottom_navigation_text_size = 2131165300;
        public static final int pickerView_lable_textSize = 2131165647;
        public static final int pickerView_textSize = 2131165648;

        private dimen() {}
    }

    public static final class drawable {
        public static final int add = 2131230806;
        public static final int add2 = 2131230807;
        public static final int bg_driving_record_stroke = 2131230819;
        public static final int bg_edittext = 2131230820;
        public static final int bg_voltagetest = 2131230821;
        public static final int bg_voltagetest_offoline = 2131230822;
        public static final int btn_arrow = 2131230827;
        public static final int btn_back = 2131230828;
        public static final int btn_back_goup = 2131230829;
        public static final int btn_back_next = 2131230830;
        public static final int btn_button = 2131230831;
        public static final int btn_chargingtest0 = 2131230832;
        public static final int btn_chargingtest1 = 2131230834;
        public static final int btn_drivingrecord0 = 2131230840;
        public static final int btn_drivingrecord1 = 2131230842;
        public static final int btn_explanation = 2131230844;
        public static final int btn_left = 2131230845;
        public static final int btn_right = 2131230850;
        public static final int btn_search = 2131230851;
        public static final int btn_starttest0 = 2131230854;
        public static final int btn_starttest1 = 2131230856;
        public static final int btn_voltagetest0 = 2131230861;
        public static final int btn_voltagetest1 = 2131230863;
        public static final int delete_color = 2131230887;
        public static final int ic_done = 2131230935;
        public static final int ic_error = 2131230936;
        public static final int ic_export = 2131230937;
        public static final int ic_launcher_notiy = 2131230940;
        public static final int ic_lock = 2131230941;
        public static final int ic_lock_blue = 2131230942;
        public static final int icon_battery = 2131230964;
        public static final int icon_bluetooth = 2131230965;
        public static final int icon_bluetooth01 = 2131230966;
        public static final int icon_bluetooth02 = 2131230967;
        public static final int icon_date = 2131230969;
        public static final int icon_loading = 2131230970;
        public static final int icon_stroke = 2131230973;
        public static final int img_battery = 2131230974;
        public static final int img_charbg_voltagetest_oranfe = 2131230981;
        public static final int img_charbg_voltagetest_red = 2131230982;
        public static final int img_chargingtest_bule = 2131230983;
        public static final int img_chargingtest_orange = 2131230985;
        public static final int img_chargingtest_red = 2131230987;
        public static final int img_checknumber = 2131230989;
        public static final int img_highspeedtest_bg = 2131230997;
        public static final int img_highspeedtest_pointer = 2131230998;
        public static final int kedu = 2131231000;
        public static final int kedu24v = 2131231003;
        public static final int select_chargetest = 2131231105;
        public static final int select_delete_pressed = 2131231107;
        public static final int select_detail_tab = 2131231108;
        public static final int select_feedback = 2131231112;
        public static final int select_item_pressed = 2131231117;
        public static final int select_launchtest = 2131231118;
        public static final int select_lock = 2131231120;
        public static final int select_recordtest = 2131231130;
        public static final int select_temp_bg = 2131231131;
        public static final int select_voltagetest = 2131231134;
        public static final int shape_bg_driving_record_date = 2131231144;
        public static final int shape_btn_background = 2131231152;
        public static final int shape_btn_gray_line = 2131231155;
        public static final int shape_btn_rg_bg = 2131231156;
        public static final int shape_btn_white_background = 2131231157;
        public static final int shape_chart_background = 2131231164;
        public static final int shape_circle_first = 2131231166;
        public static final int shape_circle_fourth = 2131231167;
        public static final int shape_circle_second = 2131231168;
        public static final int shape_circle_third = 2131231169;
        public static final int shape_red_point = 2131231191;
        public static final int shape_time_background = 2131231193;
        public static final int shape_time_spinner = 2131231194;
        public static final int zhizhen = 2131231240;

        private drawable() {}
    }

    public static final class id {
        public static final int bottom = 2131296412;
        public static final int btn = 2131296417;
        public static final int btn1 = 2131296418;
        public static final int btn2 = 2131296419;
        public static final int btnSubmit = 2131296420;
        public static final int cal = 2131296427;
        public static final int center = 2131296446;
        public static final int center_iv = 2131296449;
        public static final int charging = 2131296456;
        public static final int charging_test_explanation_second_iv = 2131296458;
        public static final int charging_test_explanation_third_high_tv = 2131296459;
        public static final int charging_test_explanation_third_idle_rl = 2131296460;
        public static final int charging_test_explanation_third_idle_tv = 2131296461;
        public static final int charging_test_hint_second_tv = 2131296462;
        public static final int charging_test_hint_tv = 2131296463;
        public static final int charging_test_result_explanation4_tv = 2131296464;
        public static final int charging_test_step_second_tv = 2131296465;
        public static final int charging_test_step_tv = 2131296466;
        public static final int charging_test_testing_tv = 2131296467;
        public static final int content_container = 2131296497;
        public static final int device_description_title_tv = 2131296535;
        public static final int disclaimer_title_tv = 2131296548;
        public static final int disclaimer_title_tv_body_tv = 2131296549;
        public static final int driving = 2131296562;
        public static final int edit_password_confirm_password = 2131296568;
        public static final int edit_password_ok = 2131296569;
        public static final int edit_password_password = 2131296570;
        public static final int fillRipple = 2131296595;
        public static final int item_driving_end_time_tv = 2131296662;
        public static final int item_driving_record_cost_time_tv = 2131296663;
        public static final int item_driving_record_date_iv = 2131296664;
        public static final int item_driving_record_date_rl = 2131296665;
        public static final int item_driving_record_date_time_tv = 2131296666;
        public static final int item_driving_record_end_time_tv = 2131296667;
        public static final int item_driving_record_start_time_tv = 2131296668;
        public static final int item_driving_record_start_tv = 2131296669;
        public static final int item_driving_record_stroke_iv = 2131296670;
        public static final int item_driving_record_stroke_rl = 2131296671;
        public static final int item_driving_record_total_time_tv = 2131296672;
        public static final int item_driving_record_total_tv = 2131296673;
        public static final int iv_data = 2131296683;
        public static final int iv_pp = 2131296685;
        public static final int lay = 2131296690;
        public static final int left = 2131296694;
        public static final int mAfterIv = 2131296726;
        public static final int mAfterIv2 = 2131296727;
        public static final int mAgainTv = 2131296728;
        public static final int mBackTv = 2131296729;
        public static final int mBeforeIv = 2131296730;
        public static final int mBeforeIv2 = 2131296731;
        public static final int mChangeTv = 2131296732;
        public static final int mChargingStatusTv = 2131296733;
        public static final int mChartView = 2131296735;
        public static final int mCircleIv = 2131296736;
        public static final int mClearTv = 2131296737;
        public static final int mDateIv = 2131296738;
        public static final int mDateTv = 2131296739;
        public static final int mDateTv2 = 2131296740;
        public static final int mExplanationIv = 2131296741;
        public static final int mHighStatusIv = 2131296742;
        public static final int mHighStatusTv = 2131296743;
        public static final int mHighValueTv = 2131296744;
        public static final int mHintTv = 2131296745;
        public static final int mIdleStatusIv = 2131296746;
        public static final int mIdleStatusTv = 2131296747;
        public static final int mIdleValueTv = 2131296748;
        public static final int mNameTv = 2131296749;
        public static final int mNextTv = 2131296750;
        public static final int mPercentageTv = 2131296751;
        public static final int mReplaceTimeTv = 2131296752;
        public static final int mRetryTv = 2131296753;
        public static final int mSearchIv = 2131296754;
        public static final int mStatusTv = 2131296755;
        public static final int mTestingIv = 2131296756;
        public static final int mTimeIv = 2131296757;
        public static final int mTimeTv = 2131296758;
        public static final int mTitleBar = 2131296759;
        public static final int mUsedTimeTv = 2131296760;
        public static final int mVoltagePointIv = 2131296761;
        public static final int mVoltageTv = 2131296762;
        public static final int main_listview = 2131296767;
        public static final int main_status1_tv = 2131296768;
        public static final int main_status2_tv = 2131296769;
        public static final int mtempTv = 2131296833;
        public static final int outmost_container = 2131296892;
        public static final int picker_day = 2131296908;
        public static final int picker_month = 2131296909;
        public static final int picker_num1 = 2131296910;
        public static final int picker_num_ly = 2131296911;
        public static final int picker_time_ly = 2131296912;
        public static final int picker_title = 2131296913;
        public static final int picker_year = 2131296914;
        public static final int replacement_battery_iv = 2131296938;
        public static final int right = 2131296942;
        public static final int spinner = 2131297015;
        public static final int start = 2131297027;
        public static final int start_test_explanation_body_tv = 2131297035;
        public static final int start_test_explanation_title_tv = 2131297036;
        public static final int starting_test_name_ly = 2131297038;
        public static final int strokeRipple = 2131297044;
        public static final int text = 2131297078;
        public static final int toolbar = 2131297115;
        public static final int tv = 2131297132;
        public static final int view_loading = 2131297184;
        public static final int viewpager = 2131297190;
        public static final int voltage = 2131297193;
        public static final int voltage_test_chart_name_iv = 2131297195;
        public static final int voltage_test_chart_name_ly = 2131297196;
        public static final int web = 2131297199;

        private id() {}
    }

    public static final class layout {
        public static final int b_history_activity = 2131492913;
        public static final int b_upgrade_activity = 2131492920;
        public static final int bs_detail_activity = 2131492924;
        public static final int bs_layout_toolbar = 2131492925;
        public static final int bs_password_activity = 2131492926;
        public static final int bs_setting_activity = 2131492927;
        public static final int bs_x5_web_activity = 2131492928;
        public static final int description_activity = 2131492982;
        public static final int description_item_app = 2131492983;
        public static final int description_item_charge = 2131492984;
        public static final int description_item_charge2 = 2131492985;
        public static final int description_item_disclaimer = 2131492986;
        public static final int description_item_launch = 2131492987;
        public static final int description_item_launch2 = 2131492988;
        public static final int detail_dialog_historyloading = 2131493005;
        public static final int detail_fragment_charge = 2131493006;
        public static final int detail_fragment_charge_page1 = 2131493007;
        public static final int detail_fragment_charge_page2 = 2131493008;
        public static final int detail_fragment_charge_page3 = 2131493009;
        public static final int detail_fragment_launch = 2131493010;
        public static final int detail_fragment_record = 2131493011;
        public static final int detail_fragment_voltage = 2131493012;
        public static final int detail_item_record = 2131493014;
        public static final int dialog_calendar = 2131493017;
        public static final int dialog_history_loading = 2131493028;
        public static final int dialog_share = 2131493031;
        public static final int history_day_item_dropdown = 2131493057;
        public static final int history_day_item_select = 2131493058;
        public static final int layout_password_error = 2131493073;
        public static final int modify_time_activity = 2131493129;
        public static final int picker_include_top_bar_view = 2131493179;
        public static final int picker_num_view = 2131493180;
        public static final int picker_time_view = 2131493181;
        public static final int pickerview_layout_basepickerview = 2131493182;
        public static final int setting_dialog_temp = 2131493199;
        public static final int setting_dialog_voltage = 2131493200;

        private layout() {}
    }

    public static final class menu {
        public static final int device_menu = 2131558402;

        private menu() {}
    }

    public static final class style {
        public static final int ActivityDialogTheme = 2131886083;
        public static final int AppTheme = 2131886092;
        public static final int ButtonStyle = 2131886314;
        public static final int CalendarDialog = 2131886315;
        public static final int EditViewStyle = 2131886331;
        public static final int Line = 2131886339;
        public static final int LoadingDialog = 2131886340;
        public static final int XSpinner2Style = 2131886858;
        public static final int XSpinnerStyle = 2131886859;
        public static final int bottom_tab_title_active = 2131886862;
        public static final int bottom_tab_title_inactive = 2131886863;
        public static final int toolbarLine = 2131886894;

        private style() {}
    }

    public static final class styleable {
        public static final int CustomCalendar_mBgDay = 0;
        public static final int CustomCalendar_mBgMonth = 1;
        public static final int CustomCalendar_mBgPre = 2;
        public static final int CustomCalendar_mBgWeek = 3;
        public static final int CustomCalendar_mCurrentBg = 4;
        public static final int CustomCalendar_mCurrentBgDashPath = 5;
        public static final int CustomCalendar_mCurrentBgStrokeWidth = 6;
        public static final int CustomCalendar_mLineSpac = 7;
        public static final int CustomCalendar_mMonthRowL = 8;
        public static final int CustomCalendar_mMonthRowR = 9;
        public static final int CustomCalendar_mMonthRowSpac = 10;
        public static final int CustomCalendar_mMonthSpac = 11;
        public static final int CustomCalendar_mSelectBg = 12;
        public static final int CustomCalendar_mSelectRadius = 13;
        public static final int CustomCalendar_mSelectTextColor = 14;
        public static final int CustomCalendar_mSelectWeekTextColor = 15;
        public static final int CustomCalendar_mTextColorDay = 16;
        public static final int CustomCalendar_mTextColorMonth = 17;
        public static final int CustomCalendar_mTextColorPreFinish = 18;
        public static final int CustomCalendar_mTextColorPreNull = 19;
        public static final int CustomCalendar_mTextColorPreUnFinish = 20;
        public static final int CustomCalendar_mTextColorWeek = 21;
        public static final int CustomCalendar_mTextSizeDay = 22;
        public static final int CustomCalendar_mTextSizeMonth = 23;
        public static final int CustomCalendar_mTextSizePre = 24;
        public static final int CustomCalendar_mTextSizeWeek = 25;
        public static final int CustomCalendar_mTextSpac = 26;
        public static final int[] CustomCalendar = new int[]{2130969194, 2130969195, 2130969196, 2130969197,
                2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
                2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220};
        public static final int RippleBackgroundView_rb_color = 0;
        public static final int RippleBackgroundView_rb_duration = 1;
        public static final int RippleBackgroundView_rb_radius = 2;
        public static final int RippleBackgroundView_rb_rippleAmount = 3;
        public static final int RippleBackgroundView_rb_scale = 4;
        public static final int RippleBackgroundView_rb_strokeWidth = 5;
        public static final int RippleBackgroundView_rb_type = 6;
        public static final int[] RippleBackgroundView = new int[]{2130969483, 2130969484, 2130969485, 2130969486,
                2130969487, 2130969488, 2130969489};
        public static final int wheelview_dividerColor = 0;
        public static final int wheelview_gravity = 1;
        public static final int wheelview_labletextSize_ = 2;
        public static final int wheelview_textColorCenter = 3;
        public static final int wheelview_textColorOut = 4;
        public static final int wheelview_textSize = 5;
        public static final int[] wheelview = new int[]{2130968891, 2130969007, 2130969101, 2130969682,
                2130969683, 2130969689};

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 2132017152;
        public static final int provider_paths = 2132017153;

        private xml() {}
    }
}
