/*
 * Maps layout resource ids and view tags to this module's generated binding classes for the
 * androidx data binding runtime. Each of the 24 layouts gets a private index from 1 to 24. A
 * static SparseIntArray turns the resource id into that index, and getDataBinder switches on it,
 * checks that the root view's tag names the same layout, and constructs the matching binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups from two lazily built tables.
 * collectDependencies lists further mappers to consult. All tables are filled once in static
 * initializers and only read afterwards.
 */
package com.lorririx.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.app.databinding.AboutActivityBindingImpl;
import com.lorririx.app.databinding.AddDeviceActivityBindingImpl;
import com.lorririx.app.databinding.AddMainItemBindingImpl;
import com.lorririx.app.databinding.CarDevicesActivityBindingImpl;
import com.lorririx.app.databinding.CarDevicesItemBindingImpl;
import com.lorririx.app.databinding.DarkModeActivityBindingImpl;
import com.lorririx.app.databinding.DialogPhotoBindingImpl;
import com.lorririx.app.databinding.FeedbackActivityBindingImpl;
import com.lorririx.app.databinding.FeedbackFileItemBindingImpl;
import com.lorririx.app.databinding.FeedbackItemBindingImpl;
import com.lorririx.app.databinding.ImageActivityBindingImpl;
import com.lorririx.app.databinding.LanguageActivityBindingImpl;
import com.lorririx.app.databinding.LanguageItemBindingImpl;
import com.lorririx.app.databinding.LaunchActivityBindingImpl;
import com.lorririx.app.databinding.LayoutToolbarBindingImpl;
import com.lorririx.app.databinding.MainActivityBindingImpl;
import com.lorririx.app.databinding.MainAddDeviceActivityBindingImpl;
import com.lorririx.app.databinding.MainItemBindingImpl;
import com.lorririx.app.databinding.RealDataItemBindingImpl;
import com.lorririx.app.databinding.ScanDevicesItemBindingImpl;
import com.lorririx.app.databinding.SettingActivityBindingImpl;
import com.lorririx.app.databinding.X5WebActivityBindingImpl;
import com.lorririx.app.databinding.XLayoutToolbar1BindingImpl;
import com.lorririx.app.databinding.XLayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. That keeps 0 free to mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_ADDDEVICEACTIVITY = 2;

  private static final int LAYOUT_ADDMAINITEM = 3;

  private static final int LAYOUT_CARDEVICESACTIVITY = 4;

  private static final int LAYOUT_CARDEVICESITEM = 5;

  private static final int LAYOUT_DARKMODEACTIVITY = 6;

  private static final int LAYOUT_DIALOGPHOTO = 7;

  private static final int LAYOUT_FEEDBACKACTIVITY = 8;

  private static final int LAYOUT_FEEDBACKFILEITEM = 9;

  private static final int LAYOUT_FEEDBACKITEM = 10;

  private static final int LAYOUT_IMAGEACTIVITY = 11;

  private static final int LAYOUT_LANGUAGEACTIVITY = 12;

  private static final int LAYOUT_LANGUAGEITEM = 13;

  private static final int LAYOUT_LAUNCHACTIVITY = 14;

  private static final int LAYOUT_LAYOUTTOOLBAR = 15;

  private static final int LAYOUT_MAINACTIVITY = 16;

  private static final int LAYOUT_MAINADDDEVICEACTIVITY = 17;

  private static final int LAYOUT_MAINITEM = 18;

  private static final int LAYOUT_REALDATAITEM = 19;

  private static final int LAYOUT_SCANDEVICESITEM = 20;

  private static final int LAYOUT_SETTINGACTIVITY = 21;

  private static final int LAYOUT_X5WEBACTIVITY = 22;

  private static final int LAYOUT_XLAYOUTTOOLBAR = 23;

  private static final int LAYOUT_XLAYOUTTOOLBAR1 = 24;

  /**
   * Resource id to private index, built once when the class loads. Capacity 24 matches the number
   * of puts below. A layout that gets an index and a put here but no switch case falls through the
   * switch and returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each entry pairs one layout with its index. The same layout appears again in
    // InnerLayoutIdLookup with its tag, so the two tables and the switch cases must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity, LAYOUT_ADDDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_main_item, LAYOUT_ADDMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_devices_activity, LAYOUT_CARDEVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_devices_item, LAYOUT_CARDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dark_mode_activity, LAYOUT_DARKMODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_file_item, LAYOUT_FEEDBACKFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_activity, LAYOUT_IMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_add_device_activity, LAYOUT_MAINADDDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item, LAYOUT_MAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_data_item, LAYOUT_REALDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_devices_item, LAYOUT_SCANDEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x5_web_activity, LAYOUT_X5WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x_layout_toolbar, LAYOUT_XLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x_layout_toolbar1, LAYOUT_XLAYOUTTOOLBAR1);
  }

  /**
   * Builds the binding for a single root view. The view must carry a tag, and layoutId decides
   * which tag string is accepted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the whole block and returns null. The caller
    // thereby learns that this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags have the form "layout/<layout name>_0", as the strings below and InnerLayoutIdLookup
      // show. The tag is compared with the expected string to confirm that the view belongs to the
      // requested layout.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be verified, so it is treated as a hard error
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: for R.layout.dialog_photo the lookup gives 7, LAYOUT_DIALOGPHOTO. A root
      // tag of "layout/dialog_photo_0" returns a new DialogPhotoBindingImpl. Any other tag, such
      // as one belonging to a different layout, throws IllegalArgumentException with the received
      // tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison instead of throwing ClassCastException.
          if("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITY: {
          if("layout/add_device_activity_0".equals(tag)) {
            return new AddDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMAINITEM: {
          if("layout/add_main_item_0".equals(tag)) {
            return new AddMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVICESACTIVITY: {
          if("layout/car_devices_activity_0".equals(tag)) {
            return new CarDevicesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_devices_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVICESITEM: {
          if("layout/car_devices_item_0".equals(tag)) {
            return new CarDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DARKMODEACTIVITY: {
          if("layout/dark_mode_activity_0".equals(tag)) {
            return new DarkModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dark_mode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTO: {
          if("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFILEITEM: {
          if("layout/feedback_file_item_0".equals(tag)) {
            return new FeedbackFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEM: {
          if("layout/feedback_item_0".equals(tag)) {
            return new FeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEACTIVITY: {
          if("layout/image_activity_0".equals(tag)) {
            return new ImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEACTIVITY: {
          if("layout/language_activity_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if("layout/language_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHACTIVITY: {
          if("layout/launch_activity_0".equals(tag)) {
            return new LaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADDDEVICEACTIVITY: {
          if("layout/main_add_device_activity_0".equals(tag)) {
            return new MainAddDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_add_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEM: {
          if("layout/main_item_0".equals(tag)) {
            return new MainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REALDATAITEM: {
          if("layout/real_data_item_0".equals(tag)) {
            return new RealDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANDEVICESITEM: {
          if("layout/scan_devices_item_0".equals(tag)) {
            return new ScanDevicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_devices_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_X5WEBACTIVITY: {
          if("layout/x5_web_activity_0".equals(tag)) {
            return new X5WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x5_web_activity is invalid. Received: " + tag);
        }
        // x_layout_toolbar and x_layout_toolbar1 are separate layouts with separate tags and
        // binding classes. The trailing _0 is the suffix every tag here uses, so the tag for the
        // second one ends in "toolbar1_0".
        case  LAYOUT_XLAYOUTTOOLBAR: {
          if("layout/x_layout_toolbar_0".equals(tag)) {
            return new XLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_XLAYOUTTOOLBAR1: {
          if("layout/x_layout_toolbar1_0".equals(tag)) {
            return new XLayoutToolbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x_layout_toolbar1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the 24 indexes
    // has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Whatever index the lookup finds, this overload builds no binding. For a known layout it only
    // requires the first view to carry a tag, throwing if it has none, and then returns null just
    // as for an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/main_activity_0" gives
    // R.layout.main_activity. A tag not in the table, including one with a suffix other than _0,
    // gives null and so 0, since the Integer cannot be unboxed when null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a BR id, for example 3 gives "toolbarViewModel".
    // SparseArray.get returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below. Each call creates new mapper instances
    // rather than reusing earlier ones. The list holds the base adapters mapper and the mappers of
    // seven other packages, which cover layouts not listed in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorbero.balance.DataBinderMapperImpl());
    result.add(new com.dorbero.battery.DataBinderMapperImpl());
    result.add(new com.dorbero.battery_990009.DataBinderMapperImpl());
    result.add(new com.dorbero.gastank.DataBinderMapperImpl());
    result.add(new com.dorbero.pbox.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so by Java's class initialization rules its table is built only when
   * convertBrIdToString first touches it. Its keys and names match the constants in BR one for
   * one, so a new BR id needs an entry here too.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "name");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its 24 entries invert the tag strings
   * checked in getDataBinder. Each value is an R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * back to a private index, so a tag found here always resolves to a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/add_device_activity_0", R.layout.add_device_activity);
      sKeys.put("layout/add_main_item_0", R.layout.add_main_item);
      sKeys.put("layout/car_devices_activity_0", R.layout.car_devices_activity);
      sKeys.put("layout/car_devices_item_0", R.layout.car_devices_item);
      sKeys.put("layout/dark_mode_activity_0", R.layout.dark_mode_activity);
      sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
      sKeys.put("layout/feedback_activity_0", R.layout.feedback_activity);
      sKeys.put("layout/feedback_file_item_0", R.layout.feedback_file_item);
      sKeys.put("layout/feedback_item_0", R.layout.feedback_item);
      sKeys.put("layout/image_activity_0", R.layout.image_activity);
      sKeys.put("layout/language_activity_0", R.layout.language_activity);
      sKeys.put("layout/language_item_0", R.layout.language_item);
      sKeys.put("layout/launch_activity_0", R.layout.launch_activity);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_add_device_activity_0", R.layout.main_add_device_activity);
      sKeys.put("layout/main_item_0", R.layout.main_item);
      sKeys.put("layout/real_data_item_0", R.layout.real_data_item);
      sKeys.put("layout/scan_devices_item_0", R.layout.scan_devices_item);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/x5_web_activity_0", R.layout.x5_web_activity);
      sKeys.put("layout/x_layout_toolbar_0", R.layout.x_layout_toolbar);
      sKeys.put("layout/x_layout_toolbar1_0", R.layout.x_layout_toolbar1);
    }
  }
}
