package com.sl.utakephoto_lib;

public final class R {
	private R() {}

	public static final class color {
		public static final int crop_shadow_color;
		public static final int crop_shadow_wp_color;
		public static final int crop_wp_markers;
		public static final int cropBackground = 2131099745;

		static {
			crop_shadow_color = 2131099746;
			crop_shadow_wp_color = 2131099747;
			crop_wp_markers = 2131099748;
		}

		private color() {}
	}

	public static final class dimen {
		public static final int crop_indicator_size;
		public static final int crop_min_side;
		public static final int crop_touch_tolerance;
		public static final int filter_show_height = 2131165345;
		public static final int preview_margin;
		public static final int shadow_margin;
		public static final int wp_selector_dash_length;
		public static final int wp_selector_off_length;

		static {
			crop_indicator_size = 2131165281;
			crop_min_side = 2131165282;
			crop_touch_tolerance = 2131165283;
			preview_margin = 2131165666;
			shadow_margin = 2131165668;
			wp_selector_dash_length = 2131165697;
			wp_selector_off_length = 2131165698;
		}

		private dimen() {}
	}

	public static final class drawable {
		public static final int actionbar_translucent = 2131230805;
		public static final int camera_crop;

		public static final int geometry_shadow;
		public static final int filtershow_button_background = 2131230913;
		public static final int filtershow_button_selected_background = 2131230914;
		public static final int filtershow_background_new = 2131230912;
		public static final int filtershow_tiled_background = 2131230915;

		public static final int ic_menu_savephoto = 2131230943;
		public static final int ic_menu_savephoto_disabled = 2131230944;
		public static final int menu_save_photo = 2131231044;
		public static final int icon_cancle = 2131230968;
		public static final int icon_save= 2131230971;

		static {
			camera_crop = 2131230865;

			geometry_shadow = 2131230919;
		}

		private drawable() {}
	}

	public static final class id {
		public static final int cropView;
		public static final int filtershow_cancl;
		public static final int filtershow_done;
		public static final int loading;
		public static final int mainPanel = 2131296764;
		public static final int mainView = 2131296765;

		static {
			cropView = 2131296508;
			filtershow_cancl = 2131296600;
			filtershow_done = 2131296601;
			loading = 2131296717;
		}

		private id() {}
	}

	public static final class layout {
		public static final int crop_activity;
		public static final int filtershow_actionbar = 2131493037;

		static {
			crop_activity = 2131492977;
		}

		private layout() {}
	}

	public static final class string {
		public static final int _save_feed_plan = 2131820566;
		public static final int cancle = 2131820681;
		public static final int cannot_load_image;
		public static final int save = 2131821118;

		static {
			cannot_load_image = 2131820682;
		}

		private string() {}
	}

	public static final class style {
		public static  final  int Holo_ActionBar = 2131886336;

		public static final int Theme_Crop = 2131886536;

		private style() {}
	}

	public static final class xml {

		public static final int take_file_path = 2132017159;
		private xml() {}
	}
}
