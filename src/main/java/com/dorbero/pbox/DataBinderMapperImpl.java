/*
 * Turns a layout resource ID plus an inflated root view into the matching typed binding object,
 * and answers the reverse lookups the data binding library asks of a module mapper. getDataBinder
 * first translates the resource ID to a local code from 1 to 33 through a static SparseIntArray. A
 * switch on that code then checks the root view's tag string and constructs the one binding class
 * for that layout. getLayoutId goes the other way, from a tag string to a resource ID, and
 * convertBrIdToString turns a property index into its name, while collectDependencies names three
 * further mappers. All tables are static, filled once at class initialization, and no code here
 * changes them afterwards.
 */
package com.dorbero.pbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.pbox.databinding.BestTestItemBindingImpl;
import com.dorbero.pbox.databinding.CarItemBindingImpl;
import com.dorbero.pbox.databinding.DataFragmentBindingImpl;
import com.dorbero.pbox.databinding.DetailActivityBindingImpl;
import com.dorbero.pbox.databinding.DetailItemBindingImpl;
import com.dorbero.pbox.databinding.DeviceFirmwareActivityBindingImpl;
import com.dorbero.pbox.databinding.DeviceSettingActivityBindingImpl;
import com.dorbero.pbox.databinding.GAboutActivityBindingImpl;
import com.dorbero.pbox.databinding.GBlackLayoutToolbarBindingImpl;
import com.dorbero.pbox.databinding.GCarDevicesActivityBindingImpl;
import com.dorbero.pbox.databinding.GCarDevicesItemBindingImpl;
import com.dorbero.pbox.databinding.GDevicesActivityBindingImpl;
import com.dorbero.pbox.databinding.GDevicesItemBindingImpl;
import com.dorbero.pbox.databinding.GLanguageActivityBindingImpl;
import com.dorbero.pbox.databinding.GLanguageItemBindingImpl;
import com.dorbero.pbox.databinding.GLayoutToolbarBindingImpl;
import com.dorbero.pbox.databinding.GUpgradeActivityBindingImpl;
import com.dorbero.pbox.databinding.GX5WebActivityBindingImpl;
import com.dorbero.pbox.databinding.GpsMainActivityBindingImpl;
import com.dorbero.pbox.databinding.HistoryActivityBindingImpl;
import com.dorbero.pbox.databinding.HistoryItemBindingImpl;
import com.dorbero.pbox.databinding.LinearItem1BindingImpl;
import com.dorbero.pbox.databinding.LinearItem2BindingImpl;
import com.dorbero.pbox.databinding.LinearItemBindingImpl;
import com.dorbero.pbox.databinding.MainFragmentHistoryBindingImpl;
import com.dorbero.pbox.databinding.MainFragmentHomeBindingImpl;
import com.dorbero.pbox.databinding.MainFragmentMyBindingImpl;
import com.dorbero.pbox.databinding.NormalModeActivityBindingImpl;
import com.dorbero.pbox.databinding.TestDoneActivityBindingImpl;
import com.dorbero.pbox.databinding.TestItemBindingImpl;
import com.dorbero.pbox.databinding.UnitSettingActivityBindingImpl;
import com.dorbero.pbox.databinding.VideoFragmentBindingImpl;
import com.dorbero.pbox.databinding.VideoModeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so one instance or many behave the same; every answer comes from the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 33 with no gaps and no zero, because the lookup in getDataBinder
   * reads 0 as "layout not handled here". A new layout needs the next unused number, a put in the
   * static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BESTTESTITEM = 1;

  private static final int LAYOUT_CARITEM = 2;

  private static final int LAYOUT_DATAFRAGMENT = 3;

  private static final int LAYOUT_DETAILACTIVITY = 4;

  private static final int LAYOUT_DETAILITEM = 5;

  private static final int LAYOUT_DEVICEFIRMWAREACTIVITY = 6;

  private static final int LAYOUT_DEVICESETTINGACTIVITY = 7;

  private static final int LAYOUT_GABOUTACTIVITY = 8;

  private static final int LAYOUT_GBLACKLAYOUTTOOLBAR = 9;

  private static final int LAYOUT_GCARDEVICESACTIVITY = 10;

  private static final int LAYOUT_GCARDEVICESITEM = 11;

  private static final int LAYOUT_GDEVICESACTIVITY = 12;

  private static final int LAYOUT_GDEVICESITEM = 13;

  private static final int LAYOUT_GLANGUAGEACTIVITY = 14;

  private static final int LAYOUT_GLANGUAGEITEM = 15;

  private static final int LAYOUT_GLAYOUTTOOLBAR = 16;

  private static final int LAYOUT_GUPGRADEACTIVITY = 17;

  private static final int LAYOUT_GX5WEBACTIVITY = 18;

  private static final int LAYOUT_GPSMAINACTIVITY = 19;

  private static final int LAYOUT_HISTORYACTIVITY = 20;

  private static final int LAYOUT_HISTORYITEM = 21;

  private static final int LAYOUT_LINEARITEM = 22;

  private static final int LAYOUT_LINEARITEM1 = 23;

  private static final int LAYOUT_LINEARITEM2 = 24;

  private static final int LAYOUT_MAINFRAGMENTHISTORY = 25;

  private static final int LAYOUT_MAINFRAGMENTHOME = 26;

  private static final int LAYOUT_MAINFRAGMENTMY = 27;

  private static final int LAYOUT_NORMALMODEACTIVITY = 28;

  private static final int LAYOUT_TESTDONEACTIVITY = 29;

  private static final int LAYOUT_TESTITEM = 30;

  private static final int LAYOUT_UNITSETTINGACTIVITY = 31;

  private static final int LAYOUT_VIDEOFRAGMENT = 32;

  private static final int LAYOUT_VIDEOMODEACTIVITY = 33;

  /**
   * Keys are the app's resource IDs and values the local codes, so the switch can branch on small
   * compile-time constants instead of resource IDs, which are not constants usable as case labels
   * here. Capacity 33 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put here needs a matching case in getDataBinder and a matching tag string in
    // InnerLayoutIdLookup; a layout entered here without a case would fall through the switch and
    // yield null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.best_test_item, LAYOUT_BESTTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item, LAYOUT_CARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment, LAYOUT_DATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_activity, LAYOUT_DETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_item, LAYOUT_DETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_firmware_activity, LAYOUT_DEVICEFIRMWAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_setting_activity, LAYOUT_DEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_about_activity, LAYOUT_GABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_black_layout_toolbar, LAYOUT_GBLACKLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_car_devices_activity, LAYOUT_GCARDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_car_devices_item, LAYOUT_GCARDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_devices_activity, LAYOUT_GDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_devices_item, LAYOUT_GDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_language_activity, LAYOUT_GLANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_language_item, LAYOUT_GLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_layout_toolbar, LAYOUT_GLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_upgrade_activity, LAYOUT_GUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g_x5_web_activity, LAYOUT_GX5WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_main_activity, LAYOUT_GPSMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_activity, LAYOUT_HISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_item, LAYOUT_LINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_item1, LAYOUT_LINEARITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_item2, LAYOUT_LINEARITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_history, LAYOUT_MAINFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home, LAYOUT_MAINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_my, LAYOUT_MAINFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_mode_activity, LAYOUT_NORMALMODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_done_activity, LAYOUT_TESTDONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_item, LAYOUT_TESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_setting_activity, LAYOUT_UNITSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_mode_activity, LAYOUT_VIDEOMODEACTIVITY);
  }

  /**
   * Returns null for layouts outside this table, a new binding for a known layout whose root tag
   * matches, and throws for a known layout with a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout ID outside the 33
    // listed gives 0; for example R.layout.car_item gives 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 sends control straight to the final null return without reading the view's tag
    // at all.
    if(localizedLayoutId > 0) {
      // The tag is compared as a string in each case, so a tag of any other type never matches and
      // ends in the IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Raised for a known layout whose root view has no tag, before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path followed by the suffix _0, and builds
      // its binding class from the given component and view; any other tag throws
      // IllegalArgumentException quoting what was received.
      switch(localizedLayoutId) {
        case  LAYOUT_BESTTESTITEM: {
          // Calling equals on the literal returns false, rather than throwing, for a tag that is
          // not a String. Trace: code 1 with tag "layout/best_test_item_0" builds
          // BestTestItemBindingImpl, while "layout/best_test_item_1" falls to the throw.
          if ("layout/best_test_item_0".equals(tag)) {
            return new BestTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for best_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARITEM: {
          if ("layout/car_item_0".equals(tag)) {
            return new CarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENT: {
          if ("layout/data_fragment_0".equals(tag)) {
            return new DataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIVITY: {
          if ("layout/detail_activity_0".equals(tag)) {
            return new DetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILITEM: {
          if ("layout/detail_item_0".equals(tag)) {
            return new DetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFIRMWAREACTIVITY: {
          if ("layout/device_firmware_activity_0".equals(tag)) {
            return new DeviceFirmwareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_firmware_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESETTINGACTIVITY: {
          if ("layout/device_setting_activity_0".equals(tag)) {
            return new DeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GABOUTACTIVITY: {
          if ("layout/g_about_activity_0".equals(tag)) {
            return new GAboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_about_activity is invalid. Received: " + tag);
        }
        // A separate case from g_layout_toolbar further down; each toolbar layout has its own tag
        // string and its own binding class.
        case  LAYOUT_GBLACKLAYOUTTOOLBAR: {
          if ("layout/g_black_layout_toolbar_0".equals(tag)) {
            return new GBlackLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_black_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_GCARDEVICESACTIVITY: {
          if ("layout/g_car_devices_activity_0".equals(tag)) {
            return new GCarDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_car_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GCARDEVICESITEM: {
          if ("layout/g_car_devices_item_0".equals(tag)) {
            return new GCarDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_car_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GDEVICESACTIVITY: {
          if ("layout/g_devices_activity_0".equals(tag)) {
            return new GDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GDEVICESITEM: {
          if ("layout/g_devices_item_0".equals(tag)) {
            return new GDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GLANGUAGEACTIVITY: {
          if ("layout/g_language_activity_0".equals(tag)) {
            return new GLanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GLANGUAGEITEM: {
          if ("layout/g_language_item_0".equals(tag)) {
            return new GLanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GLAYOUTTOOLBAR: {
          if ("layout/g_layout_toolbar_0".equals(tag)) {
            return new GLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_GUPGRADEACTIVITY: {
          if ("layout/g_upgrade_activity_0".equals(tag)) {
            return new GUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GX5WEBACTIVITY: {
          if ("layout/g_x5_web_activity_0".equals(tag)) {
            return new GX5WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_x5_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GPSMAINACTIVITY: {
          if ("layout/gps_main_activity_0".equals(tag)) {
            return new GpsMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gps_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYACTIVITY: {
          if ("layout/history_activity_0".equals(tag)) {
            return new HistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYITEM: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        // linear_item, linear_item1 and linear_item2 differ only by a digit, and the exact string
        // match keeps "layout/linear_item1_0" from being accepted by this case.
        case  LAYOUT_LINEARITEM: {
          if ("layout/linear_item_0".equals(tag)) {
            return new LinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LINEARITEM1: {
          if ("layout/linear_item1_0".equals(tag)) {
            return new LinearItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LINEARITEM2: {
          if ("layout/linear_item2_0".equals(tag)) {
            return new LinearItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linear_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHISTORY: {
          if ("layout/main_fragment_history_0".equals(tag)) {
            return new MainFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOME: {
          if ("layout/main_fragment_home_0".equals(tag)) {
            return new MainFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMY: {
          if ("layout/main_fragment_my_0".equals(tag)) {
            return new MainFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_NORMALMODEACTIVITY: {
          if ("layout/normal_mode_activity_0".equals(tag)) {
            return new NormalModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for normal_mode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTDONEACTIVITY: {
          if ("layout/test_done_activity_0".equals(tag)) {
            return new TestDoneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_done_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTITEM: {
          if ("layout/test_item_0".equals(tag)) {
            return new TestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITSETTINGACTIVITY: {
          if ("layout/unit_setting_activity_0".equals(tag)) {
            return new UnitSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENT: {
          if ("layout/video_fragment_0".equals(tag)) {
            return new VideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
        }
        // The switch has no default branch, so a positive code without a case would leave the
        // switch and reach the null return.
        case  LAYOUT_VIDEOMODEACTIVITY: {
          if ("layout/video_mode_activity_0".equals(tag)) {
            return new VideoModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_mode_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0; every case for codes 1 to 33 either returns a binding
    // or throws first.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; it never builds a binding, and its only
   * effect besides returning null is the exception when the first view of a known layout has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or an empty array first means views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view is tagged alike, since no
    // layout here is matched in this variant.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root tag string back to its resource ID,
   * with 0 meaning the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 at once, the same answer an absent key gives below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/test_item_0" yields R.layout.test_item, while "layout/test_item" without
    // the _0 suffix is absent and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so absence is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Index 2 gives "toolbarViewModel"; any index outside 0 to 3 gives null, since SparseArray.get
   * returns null for a missing key, and the caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers consulted alongside this one: the library's base adapters mapper and two
   * module mappers from other packages. A new list and new mapper instances are created on each
   * call, and capacity 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled on the first call to convertBrIdToString, not
   * when the outer class loads; Java runs a class's static initializer once, on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0 holds "_all", and the names bound in layouts take 1 to 3, so convertBrIdToString
      // covers exactly four indexes.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; like InnerBrLookup it is filled on first use,
   * which here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the same string tested in the matching getDataBinder case, so the two must
      // change together; a key edited only here would let getLayoutId resolve a tag that
      // getDataBinder then rejects.
      sKeys.put("layout/best_test_item_0", R.layout.best_test_item);
      sKeys.put("layout/car_item_0", R.layout.car_item);
      sKeys.put("layout/data_fragment_0", R.layout.data_fragment);
      sKeys.put("layout/detail_activity_0", R.layout.detail_activity);
      sKeys.put("layout/detail_item_0", R.layout.detail_item);
      sKeys.put("layout/device_firmware_activity_0", R.layout.device_firmware_activity);
      sKeys.put("layout/device_setting_activity_0", R.layout.device_setting_activity);
      sKeys.put("layout/g_about_activity_0", R.layout.g_about_activity);
      sKeys.put("layout/g_black_layout_toolbar_0", R.layout.g_black_layout_toolbar);
      sKeys.put("layout/g_car_devices_activity_0", R.layout.g_car_devices_activity);
      sKeys.put("layout/g_car_devices_item_0", R.layout.g_car_devices_item);
      sKeys.put("layout/g_devices_activity_0", R.layout.g_devices_activity);
      sKeys.put("layout/g_devices_item_0", R.layout.g_devices_item);
      sKeys.put("layout/g_language_activity_0", R.layout.g_language_activity);
      sKeys.put("layout/g_language_item_0", R.layout.g_language_item);
      sKeys.put("layout/g_layout_toolbar_0", R.layout.g_layout_toolbar);
      sKeys.put("layout/g_upgrade_activity_0", R.layout.g_upgrade_activity);
      sKeys.put("layout/g_x5_web_activity_0", R.layout.g_x5_web_activity);
      sKeys.put("layout/gps_main_activity_0", R.layout.gps_main_activity);
      sKeys.put("layout/history_activity_0", R.layout.history_activity);
      sKeys.put("layout/history_item_0", R.layout.history_item);
      sKeys.put("layout/linear_item_0", R.layout.linear_item);
      sKeys.put("layout/linear_item1_0", R.layout.linear_item1);
      sKeys.put("layout/linear_item2_0", R.layout.linear_item2);
      sKeys.put("layout/main_fragment_history_0", R.layout.main_fragment_history);
      sKeys.put("layout/main_fragment_home_0", R.layout.main_fragment_home);
      sKeys.put("layout/main_fragment_my_0", R.layout.main_fragment_my);
      sKeys.put("layout/normal_mode_activity_0", R.layout.normal_mode_activity);
      sKeys.put("layout/test_done_activity_0", R.layout.test_done_activity);
      sKeys.put("layout/test_item_0", R.layout.test_item);
      sKeys.put("layout/unit_setting_activity_0", R.layout.unit_setting_activity);
      sKeys.put("layout/video_fragment_0", R.layout.video_fragment);
      sKeys.put("layout/video_mode_activity_0", R.layout.video_mode_activity);
    }
  }
}
