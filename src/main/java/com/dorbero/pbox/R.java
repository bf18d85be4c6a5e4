package com.dorbero.pbox;

public final class R {
  private R() {}

  public static final class anim {
    public static final int black = 2130771982;

    public static final int hide_to_bottom_popup = 2130772003;

    public static final int nosearching = 2130772007;

    public static final int rotate = 2130772010;

    public static final int searching = 2130772012;

    public static final int show_from_bottom_popup = 2130772013;

    public static final int slide_in_bottom = 2130772014;

    public static final int slide_out_bottom = 2130772016;

    private anim() {}
  }

  public static final class attr {
    public static final int chainStyle = 0x7f04009a;

    public static final int checkType = 2130968735;

    public static final int circle = 2130968766;

    public static final int circle_line = 2130968768;

    public static final int columnNumbers = 2130968811;

    public static final int divideSpace = 2130968889;

    public static final int dividerColor = 2130968891;

    public static final int finish_color = 2130968964;

    public static final int lineAlign = 2130969171;

    public static final int prepare_color = 2130969452;

    public static final int rowNumbers = 2130969516;

    public static final int stroke_width = 2130969579;

    public static final int wlvBackgroundColor = 2130969861;

    public static final int wlvFineLineWidth = 2130969862;

    public static final int wlvLineColor = 2130969863;

    public static final int wlvMoveSpeed = 2130969864;

    public static final int wlvSamplingSize = 2130969865;

    public static final int wlvSensibility = 2130969866;

    public static final int wlvThickLineWidth = 2130969867;

    private attr() {}
  }

  public static final class drawable {
    public static final int btn_select_normal = 2131230852;

    public static final int btn_select_press = 2131230853;

    public static final int btn_test_ready = 2131230858;

    public static final int btn_test_start = 2131230859;

    public static final int btn_test_stop = 2131230860;

    public static final int complete;

    public static final int down_arrow;

    public static final int edit_cursor_color = 2131230900;

    public static final int error_shape = 2131230911;

    public static final int gray_white_selector = 2131230920;

    public static final int green_shape = 2131230921;

    public static final int grey_round_shape = 2131230922;

    public static final int grey_shape = 2131230923;

    public static final int history_list_status_selector = 2131230924;

    public static final int ic_checkbox_checked = 2131230932;

    public static final int ic_checkbox_normal = 2131230933;

    public static final int ic_fail = 2131230938;

    public static final int ic_submit_error = 2131230950;

    public static final int ic_submit_error_cn = 2131230951;

    public static final int ic_submit_success = 2131230952;

    public static final int ic_submit_success_cn = 2131230953;

    public static final int ic_success = 2131230954;

    public static final int ic_video_pause_black;

    public static final int ic_video_play_black;

    public static final int ic_video_thumb_handle_left;

    public static final int ic_video_thumb_handle_left1 = 2131230960;

    public static final int ic_video_thumb_handle_right;

    public static final int ic_video_thumb_handle_right1 = 2131230962;

    public static final int icon_seek_bar = 2131230972;

    public static final int img_ble_circle1 = 2131230975;

    public static final int img_ble_circle2 = 2131230976;

    public static final int img_ble_circle3 = 2131230977;

    public static final int img_ble_circle4 = 2131230978;

    public static final int img_bluetooth_offline = 2131230979;

    public static final int img_bluetooth_online = 2131230980;

    public static final int img_electricity_50 = 2131230991;

    public static final int img_electricity_low = 2131230992;

    public static final int img_electricity_max = 2131230993;

    public static final int img_electricity_off = 2131230994;

    public static final int img_gps_offline = 2131230995;

    public static final int img_gps_online = 2131230996;

    public static final int img_hook = 2131230999;

    public static final int loading = 2131231006;

    public static final int main_black_shape;

    public static final int main_clolor_rad_btn_selector = 2131231008;

    public static final int main_color_stroke = 2131231010;

    public static final int main_grey_4_shape = 2131231011;

    public static final int main_grey_round_shape = 2131231012;

    public static final int main_grey_round_shape1 = 2131231013;

    public static final int main_grey_shape = 2131231014;

    public static final int main_save_album_shape = 2131231015;

    public static final int main_theme_btn;

    public static final int main_warn_shape = 2131231018;

    public static final int mark = 2131231019;

    public static final int not_complete;

    public static final int photo = 2131231084;

    public static final int rl_xian = 2131231089;

    public static final int select_main_history = 2131231121;

    public static final int select_main_home = 2131231122;

    public static final int select_main_my = 2131231123;

    public static final int select_main_tab = 2131231124;

    public static final int shape_history_correct = 2131231178;

    public static final int shape_history_incorrect = 2131231179;

    public static final int shape_history_name = 2131231180;

    public static final int shape_history_remark = 2131231181;

    public static final int signal_0;

    public static final int signal_1;

    public static final int signal_2;

    public static final int signal_3;

    public static final int signal_4;

    public static final int transparent_btn;

    public static final int transparent_main_grey_round_shape = 2131231225;

    public static final int transparent_main_grey_shape = 2131231226;

    public static final int up_arrow;

    public static final int warn_shape = 2131231229;

    public static final int warn_theme_btn = 2131231230;

    public static final int white_gray_selector = 2131231232;

    public static final int white_rad_btn_selector = 2131231233;

    public static final int white_red_selector = 2131231234;

    static {
      complete = 2131230880;
      down_arrow = 2131230897;
      ic_video_pause_black = 2131230957;
      ic_video_play_black = 2131230958;
      ic_video_thumb_handle_left = 2131230959;
      ic_video_thumb_handle_right = 2131230961;
      main_black_shape = 2131231007;
      main_theme_btn = 2131231016;
      not_complete = 2131231064;
      signal_0 = 2131231202;
      signal_1 = 2131231203;
      signal_2 = 2131231204;
      signal_3 = 2131231205;
      signal_4 = 2131231206;
      transparent_btn = 2131231224;
      up_arrow = 2131231227;
    }

    private drawable() {}
  }

  public static final class id {
    public static final int add_ble_tv;

    public static final int add_picture_ll;

    public static final int add_tv;

    public static final int album_checkbox;

    public static final int album_rl;

    public static final int avatar = 2131296394;

    public static final int average_g_rl;

    public static final int average_g_tv;

    public static final int battery = 2131296400;

    public static final int best_test_rv = 2131296404;

    public static final int ble_checkbox;

    public static final int ble_rl;

    public static final int bottom;

    public static final int bottom_ll;

    public static final int bottom_rl;

    public static final int btn;

    public static final int btn1 = 2131296418;

    public static final int cameraView = 2131296430;

    public static final int camera_fragment_layout = 2131296432;

    public static final int camera_checkbox;

    public static final int camera_rl;

    public static final int camera_view;

    public static final int cancelBtn;

    public static final int cancel_tv;

    public static final int car_iv;

    public static final int car_ll;

    public static final int car_name_et;

    public static final int car_name_tv;

    public static final int car_rv = 2131296445;

    public static final int center = 2131296446;

    public static final int change_name_et;

    public static final int charge_gif_iv;

    public static final int charge_iv;

    public static final int checkbox = 2131296469;

    public static final int connect_tv = 2131296492;

    public static final int content_ll = 2131296499;

    public static final int content_rl;

    public static final int content_tv;

    public static final int crop_video_ll;

    public static final int cropVideoBtn;

    public static final int crop_bottom_rl;

    public static final int cur_time_tv;

    public static final int data = 2131296516;

    public static final int data_tv = 2131296519;

    public static final int delete_iv;

    public static final int dialog_ll;

    public static final int distance;

    public static final int distanceRb;

    public static final int electricity_num_tv = 2131296574;

    public static final int end_distance_et;

    public static final int end_speed_et;

    public static final int end_time_tv;

    public static final int find_ll;

    public static final int find_tv = 2131296603;

    public static final int finishBtn;

    public static final int firstRb;

    public static final int flow_root = 2131296610;

    public static final int flow_tv = 2131296611;

    public static final int focus_view;

    public static final int gravity_tv;

    public static final int gravity_view;

    public static final int home;

    public static final int icon_video_play;

    public static final int image = 2131296652;

    public static final int iv;

    public static final int lay = 2131296690;

    public static final int layout_surface_view;

    public static final int left = 2131296694;

    public static final int line1_tv;

    public static final int line2_tv;

    public static final int line3_tv;

    public static final int line4_tv;

    public static final int lineChart;

    public static final int lineChart1;

    public static final int linear_ll;

    public static final int linear_rv = 2131296708;

    public static final int ll = 2131296711;

    public static final int loading_iv = 2131296718;

    public static final int loading_view = 2131296721;

    public static final int location_checkbox;

    public static final int location_rl;

    public static final int microphone_checkbox;

    public static final int microphone_rl;

    public static final int modeRg;

    public static final int mode_name;

    public static final int model_name_tv;

    public static final int multi = 2131296857;

    public static final int multiple_distance_tip_tv;

    public static final int multiple_speed_tip_tv;

    public static final int my;

    public static final int name;

    public static final int name_tv;

    public static final int nickname = 2131296873;

    public static final int nickname_tv;

    public static final int no_find_ll;

    public static final int none = 2131296878;

    public static final int normal_mode_rl;

    public static final int ok_tv;

    public static final int packed = 2131296894;

    public static final int positionIcon;

    public static final int progress_btn = 2131296924;

    public static final int record_button = 2131296931;

    public static final int record_button1 = 2131296932;

    public static final int recyclerView = 2131296934;

    public static final int retry_tv;

    public static final int right = 2131296942;

    public static final int room_rl;

    public static final int rv;

    public static final int rv_ll;

    public static final int saveAlbumBtn;

    public static final int secondRb;

    public static final int seekBarLayout;

    public static final int seekbar;

    public static final int select_num_tv;

    public static final int single = 2131296995;

    public static final int slope;

    public static final int slope_rl;

    public static final int speed;

    public static final int speedRb;

    public static final int speed_bg_iv;

    public static final int speed_iv;

    public static final int speed_rl = 2131297013;

    public static final int speed_wave_view;

    public static final int spread = 2131297019;

    public static final int spreadInside = 2131297020;

    public static final int start_distance_et;

    public static final int start_ll = 2131297033;

    public static final int start_speed_et;

    public static final int start_test_tip_tv;

    public static final int switch_view = 2131297048;

    public static final int tempFirstRb;

    public static final int tempRg;

    public static final int tempSecondRb;

    public static final int test_done_tv;

    public static final int thumb;

    public static final int time;

    public static final int time1;

    public static final int time_title = 2131297099;

    public static final int tip_iv;

    public static final int tip_iv1 = 2131297101;

    public static final int tip_iv2 = 2131297102;

    public static final int tip_iv3 = 2131297103;

    public static final int tip_iv4 = 2131297104;

    public static final int tip_iv5 = 2131297105;

    public static final int tip_tv;

    public static final int toneFirstRb;

    public static final int toneRg;

    public static final int toneSecondRb;

    public static final int toolbar = 2131297115;

    public static final int top_ll;

    public static final int trimmer_view;

    public static final int tv_cancle;

    public static final int tv_photo;

    public static final int tv_photograph;

    public static final int unitFirstRb;

    public static final int unitRg;

    public static final int unitSecondRb;

    public static final int update_error_ll;

    public static final int update_success_tv;

    public static final int version_tv = 2131297173;

    public static final int video = 2131297174;

    public static final int video_frames_layout = 2131297175;

    public static final int video_frames_recyclerView;

    public static final int video_loader;

    public static final int video_mode_rl;

    public static final int video_shoot_tip = 2131297179;

    public static final int video_tv = 2131297180;

    public static final int view = 2131297181;

    public static final int viewpager;

    public static final int web;

    public static final int words_tv;

    static {
      add_ble_tv = 2131296371;
      add_picture_ll = 2131296374;
      add_tv = 2131296375;
      album_checkbox = 2131296376;
      album_rl = 2131296377;
      average_g_rl = 2131296395;
      average_g_tv = 2131296396;
      ble_checkbox = 2131296406;
      ble_rl = 2131296407;
      bottom = 2131296412;
      bottom_ll = 2131296414;
      bottom_rl = 2131296415;
      btn = 2131296417;
      camera_checkbox = 2131296431;
      camera_rl = 2131296433;
      camera_view = 2131296434;
      cancelBtn = 2131296435;
      cancel_tv = 2131296440;
      car_iv = 2131296441;
      car_ll = 2131296442;
      car_name_et = 2131296443;
      car_name_tv = 2131296444;
      change_name_et = 2131296453;
      charge_gif_iv = 2131296454;
      charge_iv = 2131296455;
      content_rl = 2131296500;
      content_tv = 2131296501;
      cropVideoBtn = 2131296507;
      crop_bottom_rl = 2131296509;
      crop_video_ll = 2131296510;
      cur_time_tv = 2131296512;
      delete_iv = 2131296526;
      dialog_ll = 2131296538;
      distance = 2131296551;
      distanceRb = 2131296552;
      end_distance_et = 2131296577;
      end_speed_et = 2131296579;
      end_time_tv = 2131296580;
      find_ll = 2131296602;
      finishBtn = 2131296604;
      firstRb = 2131296605;
      focus_view = 2131296612;
      gravity_tv = 2131296624;
      gravity_view = 2131296625;
      home = 2131296636;
      icon_video_play = 2131296648;
      iv = 2131296681;
      layout_surface_view = 2131296693;
      line1_tv = 2131296699;
      line2_tv = 2131296700;
      line3_tv = 2131296702;
      line4_tv = 2131296703;
      lineChart = 2131296704;
      lineChart1 = 2131296705;
      linear_ll = 2131296707;
      location_checkbox = 2131296723;
      location_rl = 2131296724;
      microphone_checkbox = 2131296814;
      microphone_rl = 2131296815;
      modeRg = 2131296821;
      mode_name = 2131296822;
      model_name_tv = 2131296823;
      multiple_distance_tip_tv = 2131296858;
      multiple_speed_tip_tv = 2131296859;
      my = 2131296861;
      name = 2131296862;
      name_tv = 2131296865;
      nickname_tv = 2131296874;
      no_find_ll = 2131296876;
      normal_mode_rl = 2131296880;
      ok_tv = 2131296886;
      positionIcon = 2131296918;
      retry_tv = 2131296940;
      room_rl = 2131296946;
      rv = 2131296954;
      rv_ll = 2131296955;
      saveAlbumBtn = 2131296956;
      secondRb = 2131296979;
      seekBarLayout = 2131296980;
      seekbar = 2131296982;
      select_num_tv = 2131296984;
      slope = 2131296999;
      slope_rl = 2131297000;
      speed = 2131297009;
      speedRb = 2131297010;
      speed_bg_iv = 2131297011;
      speed_iv = 2131297012;
      speed_wave_view = 2131297014;
      start_distance_et = 2131297032;
      start_speed_et = 2131297034;
      start_test_tip_tv = 2131297037;
      tempFirstRb = 2131297068;
      tempRg = 2131297069;
      tempSecondRb = 2131297070;
      test_done_tv = 2131297075;
      thumb = 2131297096;
      time = 2131297097;
      time1 = 2131297098;
      tip_iv = 2131297100;
      tip_tv = 2131297106;
      toneFirstRb = 2131297112;
      toneRg = 2131297113;
      toneSecondRb = 2131297114;
      top_ll = 2131297118;
      trimmer_view = 2131297131;
      tv_cancle = 2131297135;
      tv_photo = 2131297140;
      tv_photograph = 2131297141;
      unitFirstRb = 2131297150;
      unitRg = 2131297151;
      unitSecondRb = 2131297152;
      update_error_ll = 2131297156;
      update_success_tv = 2131297158;
      video_frames_recyclerView = 2131297176;
      video_loader = 2131297177;
      video_mode_rl = 2131297178;
      viewpager = 2131297190;
      web = 2131297199;
      words_tv = 2131297236;
    }

    private id() {}
  }

  public static final class layout {
    public static final int add_car_dialog;

    public static final int best_test_item;

    public static final int best_test_setting_dialog;

    public static final int ble_item;

    public static final int car_item;

    public static final int change_name_dialog;

    public static final int customize_popupwindow;

    public static final int data_fragment;

    public static final int detail_activity;

    public static final int detail_item;

    public static final int device_firmware_activity;

    public static final int device_setting_activity;

    public static final int dialog_test_item;

    public static final int fragment_camera = 2131493039;

    public static final int g_about_activity;

    public static final int g_black_layout_toolbar;

    public static final int g_car_devices_activity;

    public static final int g_car_devices_item;

    public static final int g_devices_activity;

    public static final int g_devices_item;

    public static final int g_language_activity;

    public static final int g_language_item;

    public static final int g_layout_toolbar;

    public static final int g_upgrade_activity;

    public static final int g_x5_web_activity;

    public static final int gps_main_activity;

    public static final int history_activity;

    public static final int history_item;

    public static final int item_flow = 2131493065;

    public static final int linear_item;

    public static final int linear_item1;

    public static final int linear_item2;

    public static final int linear_mode_dialog;

    public static final int main_fragment_history;

    public static final int main_fragment_home;

    public static final int main_fragment_my;

    public static final int mode_dialog;

    public static final int modify_name_dialog;

    public static final int normal_mode_activity;

    public static final int permission_dialog;

    public static final int scan_device_dialog;

    public static final int send_ephemeris_dialog;

    public static final int single_dialog;

    public static final int test = 2131493218;

    public static final int test_done_activity;

    public static final int test_done_dialog;

    public static final int test_item;

    public static final int unit_setting_activity;

    public static final int upgrade_done_dialog;

    public static final int video = 2131493241;

    public static final int video_fragment;

    public static final int video_mode_activity;

    public static final int video_send_ephemeris_dialog;

    public static final int video_thumb_item_layout;

    public static final int video_trimmer_view;

    public static final int water_mark;

    static {
      add_car_dialog = 2131492910;
      best_test_item = 2131492921;
      best_test_setting_dialog = 2131492922;
      ble_item = 2131492923;
      car_item = 2131492974;
      change_name_dialog = 2131492975;
      customize_popupwindow = 2131492979;
      data_fragment = 2131492981;
      detail_activity = 2131493004;
      detail_item = 2131493013;
      device_firmware_activity = 2131493015;
      device_setting_activity = 2131493016;
      dialog_test_item = 2131493032;
      g_about_activity = 2131493040;
      g_black_layout_toolbar = 2131493041;
      g_car_devices_activity = 2131493042;
      g_car_devices_item = 2131493043;
      g_devices_activity = 2131493044;
      g_devices_item = 2131493045;
      g_language_activity = 2131493047;
      g_language_item = 2131493048;
      g_layout_toolbar = 2131493049;
      g_upgrade_activity = 2131493051;
      g_x5_web_activity = 2131493052;
      gps_main_activity = 2131493054;
      history_activity = 2131493055;
      history_item = 2131493059;
      linear_item = 2131493083;
      linear_item1 = 2131493084;
      linear_item2 = 2131493085;
      linear_mode_dialog = 2131493086;
      main_fragment_history = 2131493089;
      main_fragment_home = 2131493090;
      main_fragment_my = 2131493091;
      mode_dialog = 2131493127;
      modify_name_dialog = 2131493128;
      normal_mode_activity = 2131493160;
      permission_dialog = 2131493178;
      scan_device_dialog = 2131493190;
      send_ephemeris_dialog = 2131493196;
      single_dialog = 2131493206;
      test_done_activity = 2131493223;
      test_done_dialog = 2131493224;
      test_item = 2131493225;
      unit_setting_activity = 2131493237;
      upgrade_done_dialog = 2131493239;
      video_fragment = 2131493242;
      video_mode_activity = 2131493243;
      video_send_ephemeris_dialog = 2131493244;
      video_thumb_item_layout = 2131493245;
      video_trimmer_view = 2131493246;
      water_mark = 2131493248;
    }

    private layout() {}
  }

  public static final class menu {
    public static final int detail_menu = 2131558401;

    public static final int main_menu;

    static {
      main_menu = 2131558404;
    }

    private menu() {}
  }

  public static final class mipmap {
    public static final int about = 2131623936;

    public static final int add = 2131623937;

    public static final int add_picture = 2131623938;

    public static final int altitude = 2131623940;

    public static final int bg_flying = 2131623945;

    public static final int btn_back = 2131623951;

    public static final int btn_flightmode = 2131623952;

    public static final int btn_off = 2131623953;

    public static final int btn_on = 2131623954;

    public static final int btn_read = 2131623955;

    public static final int btn_revoke2x = 2131623956;

    public static final int btn_rocket = 2131623957;

    public static final int btn_setting = 2131623958;

    public static final int btn_start = 2131623959;

    public static final int btn_straighttrack = 2131623960;

    public static final int btn_trackmode = 2131623961;

    public static final int camera = 2131623962;

    public static final int charge_animated;

    public static final int delete_ble_device = 2131623987;

    public static final int density = 2131623988;

    public static final int device = 2131623989;

    public static final int device_management = 2131623990;

    public static final int device_switch = 2131623991;

    public static final int error;

    public static final int garage = 2131624008;

    public static final int head_portrait = 2131624017;

    public static final int help = 2131624018;

    public static final int hint;

    public static final int history = 2131624020;

    public static final int history_data = 2131624021;

    public static final int ic_arrow_right = 2131624024;

    public static final int ic_checkbox_checked;

    public static final int ic_checkbox_normal;

    public static final int ic_drag = 2131624035;

    public static final int ic_edit = 2131624036;

    public static final int ic_esclink_point = 2131624037;

    public static final int ic_flying = 2131624038;

    public static final int ic_history = 2131624043;

    public static final int ic_icon = 2131624044;

    public static final int ic_main_checkbox_checked = 2131624047;

    public static final int ic_main_checkbox_normal = 2131624048;

    public static final int ic_red_point = 2131624052;

    public static final int ic_rocket = 2131624053;

    public static final int ic_start_bg_roddog = 2131624069;

    public static final int ic_tick = 2131624070;

    public static final int ic_track = 2131624073;

    public static final int ic_white_checkbox_checked = 2131624075;

    public static final int ic_white_checkbox_normal = 2131624076;

    public static final int icon_album = 2131624077;

    public static final int icon_ble = 2131624078;

    public static final int icon_camera = 2131624079;

    public static final int icon_location = 2131624080;

    public static final int icon_main_bg = 2131624081;

    public static final int icon_microphone = 2131624082;

    public static final int img_electricity_max = 2131624086;

    public static final int img_historyrecord = 2131624087;

    public static final int img_hook = 2131624088;

    public static final int img_select = 2131624089;

    public static final int img_time = 2131624090;

    public static final int img_wanc = 2131624091;

    public static final int loading_bg = 2131624094;

    public static final int point_blue = 2131624100;

    public static final int point_green = 2131624101;

    public static final int point_orange = 2131624102;

    public static final int point_red = 2131624103;

    public static final int pressure = 2131624111;

    public static final int satellite = 2131624114;

    public static final int scan_ble_device = 2131624115;

    public static final int set_up = 2131624119;

    public static final int setting = 2131624120;

    public static final int skyrclogo = 2131624122;

    public static final int slope = 2131624123;

    public static final int speed_dial_km;

    public static final int speed_dial_mile;

    public static final int speed_point = 2131624126;

    public static final int start = 2131624127;

    public static final int success;

    public static final int tab_go_normal = 2131624131;

    public static final int tab_go_press = 2131624132;

    public static final int tab_history_normal = 2131624133;

    public static final int tab_history_press = 2131624134;

    public static final int video_mode = 2131624147;

    public static final int xiaoqiu;

    static {
      charge_animated = 2131623963;
      error = 2131624000;
      hint = 2131624019;
      ic_checkbox_checked = 2131624030;
      ic_checkbox_normal = 2131624031;
      speed_dial_km = 2131624124;
      speed_dial_mile = 2131624125;
      success = 2131624129;
      xiaoqiu = 2131624163;
    }

    private mipmap() {}
  }

  public static final class raw {
    public static final int connect_error;

    public static final int connect_success;

    public static final int speed_100;

    public static final int speed_1000;

    public static final int speed_150;

    public static final int speed_200;

    public static final int speed_300;

    public static final int speed_400;

    public static final int speed_50;

    public static final int speed_500;

    public static final int start_done;

    public static final int start_test;

    static {
      connect_error = 2131755008;
      connect_success = 2131755009;
      speed_100 = 2131755010;
      speed_1000 = 2131755011;
      speed_150 = 2131755012;
      speed_200 = 2131755013;
      speed_300 = 2131755014;
      speed_400 = 2131755015;
      speed_50 = 2131755016;
      speed_500 = 2131755017;
      start_done = 2131755018;
      start_test = 2131755019;
    }

    private raw() {}
  }

  public static final class string {
    public static final int common_permission_fail = 2131823680;

    private string() {}
  }

  public static final class style {
    public static final int dialog_submit_style = 2131889168;

    public static final int FlowlayoutTags = 2131886333;

    public static final int FlowlayoutTags_MainColorTheme = 2131886334;

    public static final int iv_arrow = 2131886866;

    public static final int iv_center_15 = 2131886867;

    public static final int line = 2131886868;

    public static final int line_common = 2131886869;

    public static final int ll_horizontal_main_grey_bg = 2131886871;

    public static final int ll_vertical_main_grey_bg = 2131886872;

    public static final int nice_image_8 = 2131886873;

    public static final int nice_image_8_5 = 2131886874;

    public static final int popupwindow_anim_style;

    public static final int radio_button_14_style = 2131886876;

    public static final int radio_button_16_style = 2131886877;

    public static final int text_white_20 = 2131886889;

    public static final int text_white_24 = 2131886890;

    public static final int text_white_30 = 2131886891;

    public static final int text_white_60 = 2131886892;

    public static final int text_white_shadow_6 = 2131886893;

    static {
      popupwindow_anim_style = 2131886875;
    }

    private style() {}
  }

  public static final class styleable {
    public static final int FlowLayout_chainStyle = 0;

    public static final int FlowLayout_checkType = 1;

    public static final int FlowLayout_columnNumbers = 2;

    public static final int FlowLayout_divideSpace = 3;

    public static final int FlowLayout_dividerColor = 4;

    public static final int FlowLayout_horizontalSpacing = 5;

    public static final int FlowLayout_itemSpacing = 6;

    public static final int FlowLayout_lineAlign = 7;

    public static final int FlowLayout_lineSpacing = 8;

    public static final int FlowLayout_maxLines = 9;

    public static final int FlowLayout_rowNumbers = 10;

    public static final int FlowLayout_surplusSpacingMode = 11;

    public static final int FlowLayout_verticalSpacing = 12;

    public static final int WaveLineView_wlvBackgroundColor = 0;

    public static final int WaveLineView_wlvFineLineWidth = 1;

    public static final int WaveLineView_wlvLineColor = 2;

    public static final int WaveLineView_wlvMoveSpeed = 3;

    public static final int WaveLineView_wlvSamplingSize = 4;

    public static final int WaveLineView_wlvSensibility = 5;

    public static final int WaveLineView_wlvThickLineWidth = 6;

    public static final int camera_focus_view_finish_color = 0;

    public static final int camera_focus_view_prepare_color = 1;

    public static final int camera_focus_view_stroke_width = 2;

    public static final int camera_progress_button_circle = 0;

    public static final int camera_progress_button_circle_line = 1;

    public static final int[] FlowLayout = new int[] {
      2130968730, 2130968735, 2130968811, 2130968889, 2130968891, 2130969028,
      2130969087, 2130969171, 2130969173, 2130969256, 2130969516, 2130969591,
      2130969795
    };

    public static final int[] WaveLineView = new int[] {
      2130969861, 2130969862, 2130969863, 2130969864, 2130969865,
      2130969866, 2130969867
    };

    public static final int[] camera_focus_view = new int[] {
      2130968964, 2130969452, 2130969579
    };

    public static final int[] camera_progress_button = new int[] {
      2130968766, 2130968768
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132017152;

    public static final int provider_paths = 2132017153;

    private xml() {}
  }
}
