/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is translated to a
 * local number from 1 to 30, the root view's tag is checked against the single tag accepted for
 * that layout, and the matching binding class is constructed around the view. Reverse lookups turn
 * a tag string back into a layout resource id and turn a variable number into its name. A fixed
 * list of three further mappers, from the base adapters library and two other packages, is
 * returned on request. The lookup tables are filled once in static initializers and only read
 * afterwards, and the two nested tables are initialized on first use.
 */
package com.dorbero.battery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery.databinding.BHistoryActivityBindingImpl;
import com.dorbero.battery.databinding.BUpgradeActivityBindingImpl;
import com.dorbero.battery.databinding.BsDetailActivityBindingImpl;
import com.dorbero.battery.databinding.BsLayoutToolbarBindingImpl;
import com.dorbero.battery.databinding.BsPasswordActivityBindingImpl;
import com.dorbero.battery.databinding.BsSettingActivityBindingImpl;
import com.dorbero.battery.databinding.BsX5WebActivityBindingImpl;
import com.dorbero.battery.databinding.DescriptionActivityBindingImpl;
import com.dorbero.battery.databinding.DescriptionItemAppBindingImpl;
import com.dorbero.battery.databinding.DescriptionItemCharge2BindingImpl;
import com.dorbero.battery.databinding.DescriptionItemChargeBindingImpl;
import com.dorbero.battery.databinding.DescriptionItemDisclaimerBindingImpl;
import com.dorbero.battery.databinding.DescriptionItemLaunch2BindingImpl;
import com.dorbero.battery.databinding.DescriptionItemLaunchBindingImpl;
import com.dorbero.battery.databinding.DetailDialogHistoryloadingBindingImpl;
import com.dorbero.battery.databinding.DetailFragmentChargeBindingImpl;
import com.dorbero.battery.databinding.DetailFragmentChargePage1BindingImpl;
import com.dorbero.battery.databinding.DetailFragmentChargePage2BindingImpl;
import com.dorbero.battery.databinding.DetailFragmentChargePage3BindingImpl;
import com.dorbero.battery.databinding.DetailFragmentLaunchBindingImpl;
import com.dorbero.battery.databinding.DetailFragmentRecordBindingImpl;
import com.dorbero.battery.databinding.DetailFragmentVoltageBindingImpl;
import com.dorbero.battery.databinding.DetailItemRecordBindingImpl;
import com.dorbero.battery.databinding.DialogShareBindingImpl;
import com.dorbero.battery.databinding.HistoryDayItemDropdownBindingImpl;
import com.dorbero.battery.databinding.HistoryDayItemSelectBindingImpl;
import com.dorbero.battery.databinding.LayoutPasswordErrorBindingImpl;
import com.dorbero.battery.databinding.ModifyTimeActivityBindingImpl;
import com.dorbero.battery.databinding.SettingDialogTempBindingImpl;
import com.dorbero.battery.databinding.SettingDialogVoltageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods answer null or 0 for a layout, tag or id they do not hold. They throw only
 * when a registered layout's view has a missing tag, or, in the single-view getDataBinder, a tag
 * that does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 in alphabetical order of the layout names. None uses 0,
   * which SparseIntArray.get returns for a missing key, so the > 0 check in getDataBinder can tell
   * registered layouts from unregistered ones.
   */
  private static final int LAYOUT_BHISTORYACTIVITY = 1;

  private static final int LAYOUT_BSDETAILACTIVITY = 3;

  private static final int LAYOUT_BSLAYOUTTOOLBAR = 4;

  private static final int LAYOUT_BSPASSWORDACTIVITY = 5;

  private static final int LAYOUT_BSSETTINGACTIVITY = 6;

  private static final int LAYOUT_BSX5WEBACTIVITY = 7;

  /**
   * Number 2 falls between b_history_activity (1) and bs_detail_activity (3) in that alphabetical
   * order, although this constant is declared further down.
   */
  private static final int LAYOUT_BUPGRADEACTIVITY = 2;

  private static final int LAYOUT_DESCRIPTIONACTIVITY = 8;

  private static final int LAYOUT_DESCRIPTIONITEMAPP = 9;

  private static final int LAYOUT_DESCRIPTIONITEMCHARGE = 10;

  private static final int LAYOUT_DESCRIPTIONITEMCHARGE2 = 11;

  private static final int LAYOUT_DESCRIPTIONITEMDISCLAIMER = 12;

  private static final int LAYOUT_DESCRIPTIONITEMLAUNCH = 13;

  private static final int LAYOUT_DESCRIPTIONITEMLAUNCH2 = 14;

  private static final int LAYOUT_DETAILDIALOGHISTORYLOADING = 15;

  private static final int LAYOUT_DETAILFRAGMENTCHARGE = 16;

  private static final int LAYOUT_DETAILFRAGMENTCHARGEPAGE1 = 17;

  private static final int LAYOUT_DETAILFRAGMENTCHARGEPAGE2 = 18;

  private static final int LAYOUT_DETAILFRAGMENTCHARGEPAGE3 = 19;

  private static final int LAYOUT_DETAILFRAGMENTLAUNCH = 20;

  private static final int LAYOUT_DETAILFRAGMENTRECORD = 21;

  private static final int LAYOUT_DETAILFRAGMENTVOLTAGE = 22;

  private static final int LAYOUT_DETAILITEMRECORD = 23;

  private static final int LAYOUT_DIALOGSHARE = 24;

  private static final int LAYOUT_HISTORYDAYITEMDROPDOWN = 25;

  private static final int LAYOUT_HISTORYDAYITEMSELECT = 26;

  private static final int LAYOUT_LAYOUTPASSWORDERROR = 27;

  private static final int LAYOUT_MODIFYTIMEACTIVITY = 28;

  private static final int LAYOUT_SETTINGDIALOGTEMP = 29;

  private static final int LAYOUT_SETTINGDIALOGVOLTAGE = 30;

  /**
   * Maps each R.layout resource id of this module to its local number. It holds 30 entries, one
   * per constant above, and is filled once by the static block below. A new layout therefore needs
   * an entry here, a new constant and a matching case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Registration order does not affect lookups, because SparseIntArray keeps its keys sorted
    // itself and get binary-searches them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.b_history_activity, LAYOUT_BHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.b_upgrade_activity, LAYOUT_BUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.bs_detail_activity, LAYOUT_BSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.bs_layout_toolbar, LAYOUT_BSLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.bs_password_activity, LAYOUT_BSPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.bs_setting_activity, LAYOUT_BSSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.bs_x5_web_activity, LAYOUT_BSX5WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_activity, LAYOUT_DESCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_item_app, LAYOUT_DESCRIPTIONITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_item_charge, LAYOUT_DESCRIPTIONITEMCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_item_charge2, LAYOUT_DESCRIPTIONITEMCHARGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_item_disclaimer, LAYOUT_DESCRIPTIONITEMDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_item_launch, LAYOUT_DESCRIPTIONITEMLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.description_item_launch2, LAYOUT_DESCRIPTIONITEMLAUNCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_dialog_historyloading, LAYOUT_DETAILDIALOGHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_charge, LAYOUT_DETAILFRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_charge_page1, LAYOUT_DETAILFRAGMENTCHARGEPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_charge_page2, LAYOUT_DETAILFRAGMENTCHARGEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_charge_page3, LAYOUT_DETAILFRAGMENTCHARGEPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_launch, LAYOUT_DETAILFRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_record, LAYOUT_DETAILFRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_fragment_voltage, LAYOUT_DETAILFRAGMENTVOLTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.detail_item_record, LAYOUT_DETAILITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.history_day_item_dropdown, LAYOUT_HISTORYDAYITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.history_day_item_select, LAYOUT_HISTORYDAYITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.layout_password_error, LAYOUT_LAYOUTPASSWORDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.modify_time_activity, LAYOUT_MODIFYTIMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.setting_dialog_temp, LAYOUT_SETTINGDIALOGTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorbero.battery.R.layout.setting_dialog_voltage, LAYOUT_SETTINGDIALOGVOLTAGE);
  }

  /**
   * Builds the binding for a single-root layout; each call constructs a new binding object.
   * Example: given R.layout.dialog_share, the lookup yields 24. The view's tag must then equal
   * "layout/dialog_share_0", and a new DialogShareBindingImpl wrapping component and view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module's R class, or any value not registered above, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag check. Every value from 1 to 30 has a case below,
    // so the final return of null is reached only for unregistered ids.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view before any case is chosen. A registered layout whose
      // root has no tag therefore fails with RuntimeException, whichever layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals. A tag of another type, or a different string such
      // as one naming another layout, throws an IllegalArgumentException that quotes the received
      // tag instead of returning null.
      switch(localizedLayoutId) {
        // Every case follows one pattern: the accepted tag is "layout/", then the layout's
        // resource name, then "_0".
        case  LAYOUT_BHISTORYACTIVITY: {
          if ("layout/b_history_activity_0".equals(tag)) {
            return new BHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BUPGRADEACTIVITY: {
          if ("layout/b_upgrade_activity_0".equals(tag)) {
            return new BUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDETAILACTIVITY: {
          if ("layout/bs_detail_activity_0".equals(tag)) {
            return new BsDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSLAYOUTTOOLBAR: {
          if ("layout/bs_layout_toolbar_0".equals(tag)) {
            return new BsLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BSPASSWORDACTIVITY: {
          if ("layout/bs_password_activity_0".equals(tag)) {
            return new BsPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSSETTINGACTIVITY: {
          if ("layout/bs_setting_activity_0".equals(tag)) {
            return new BsSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSX5WEBACTIVITY: {
          if ("layout/bs_x5_web_activity_0".equals(tag)) {
            return new BsX5WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_x5_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONACTIVITY: {
          if ("layout/description_activity_0".equals(tag)) {
            return new DescriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEMAPP: {
          if ("layout/description_item_app_0".equals(tag)) {
            return new DescriptionItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEMCHARGE: {
          if ("layout/description_item_charge_0".equals(tag)) {
            return new DescriptionItemChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEMCHARGE2: {
          if ("layout/description_item_charge2_0".equals(tag)) {
            return new DescriptionItemCharge2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item_charge2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEMDISCLAIMER: {
          if ("layout/description_item_disclaimer_0".equals(tag)) {
            return new DescriptionItemDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEMLAUNCH: {
          if ("layout/description_item_launch_0".equals(tag)) {
            return new DescriptionItemLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONITEMLAUNCH2: {
          if ("layout/description_item_launch2_0".equals(tag)) {
            return new DescriptionItemLaunch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_item_launch2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILDIALOGHISTORYLOADING: {
          if ("layout/detail_dialog_historyloading_0".equals(tag)) {
            return new DetailDialogHistoryloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_dialog_historyloading is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTCHARGE: {
          if ("layout/detail_fragment_charge_0".equals(tag)) {
            return new DetailFragmentChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTCHARGEPAGE1: {
          if ("layout/detail_fragment_charge_page1_0".equals(tag)) {
            return new DetailFragmentChargePage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_charge_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTCHARGEPAGE2: {
          if ("layout/detail_fragment_charge_page2_0".equals(tag)) {
            return new DetailFragmentChargePage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_charge_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTCHARGEPAGE3: {
          if ("layout/detail_fragment_charge_page3_0".equals(tag)) {
            return new DetailFragmentChargePage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_charge_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTLAUNCH: {
          if ("layout/detail_fragment_launch_0".equals(tag)) {
            return new DetailFragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTRECORD: {
          if ("layout/detail_fragment_record_0".equals(tag)) {
            return new DetailFragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTVOLTAGE: {
          if ("layout/detail_fragment_voltage_0".equals(tag)) {
            return new DetailFragmentVoltageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_voltage is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILITEMRECORD: {
          if ("layout/detail_item_record_0".equals(tag)) {
            return new DetailItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYDAYITEMDROPDOWN: {
          if ("layout/history_day_item_dropdown_0".equals(tag)) {
            return new HistoryDayItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_day_item_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYDAYITEMSELECT: {
          if ("layout/history_day_item_select_0".equals(tag)) {
            return new HistoryDayItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_day_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSWORDERROR: {
          if ("layout/layout_password_error_0".equals(tag)) {
            return new LayoutPasswordErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_password_error is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYTIMEACTIVITY: {
          if ("layout/modify_time_activity_0".equals(tag)) {
            return new ModifyTimeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_time_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDIALOGTEMP: {
          if ("layout/setting_dialog_temp_0".equals(tag)) {
            return new SettingDialogTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDIALOGVOLTAGE: {
          if ("layout/setting_dialog_voltage_0".equals(tag)) {
            return new SettingDialogVoltageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog_voltage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered in this mapper.
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null before
   * any lookup; otherwise only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout still requires views[0] to carry a tag, or a RuntimeException is
      // thrown even though nothing is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Once the tag check passes, this method returns null for every
      // layout id, registered or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. For example,
   * "layout/bs_setting_activity_0" gives R.layout.bs_setting_activity, while a null tag or an
   * unlisted one gives 0. The first call triggers initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. The table holds no null key, so the result would also be 0 without
    // this check.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer, or null for a missing key. Null is turned into 0 rather
    // than unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name through InnerBrLookup; for example, 1 gives "bean".
   * Numbers with no entry return null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. It holds mappers for the data-binding base adapters, then for
   * the com.lorririx.ble package, then for the com.lorririx.library package, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added, so the list never grows here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first accessed, such as on the first
   * convertBrIdToString call. Java class initialization runs that block once, even if several
   * threads reach it at the same time.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, initialized on first use in the
   * same way as InnerBrLookup. Its 30 keys are the same strings that getDataBinder accepts as
   * tags, so a layout added there needs the same string here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and "_0" suffix. Values are
     * R.layout resource ids, not the local numbers 1 to 30.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each entry inverts one tag check in getDataBinder: the tag leads back to the layout
      // resource whose case accepts it.
      sKeys.put("layout/b_history_activity_0", com.dorbero.battery.R.layout.b_history_activity);
      sKeys.put("layout/b_upgrade_activity_0", com.dorbero.battery.R.layout.b_upgrade_activity);
      sKeys.put("layout/bs_detail_activity_0", com.dorbero.battery.R.layout.bs_detail_activity);
      sKeys.put("layout/bs_layout_toolbar_0", com.dorbero.battery.R.layout.bs_layout_toolbar);
      sKeys.put("layout/bs_password_activity_0", com.dorbero.battery.R.layout.bs_password_activity);
      sKeys.put("layout/bs_setting_activity_0", com.dorbero.battery.R.layout.bs_setting_activity);
      sKeys.put("layout/bs_x5_web_activity_0", com.dorbero.battery.R.layout.bs_x5_web_activity);
      sKeys.put("layout/description_activity_0", com.dorbero.battery.R.layout.description_activity);
      sKeys.put("layout/description_item_app_0", com.dorbero.battery.R.layout.description_item_app);
      sKeys.put("layout/description_item_charge_0", com.dorbero.battery.R.layout.description_item_charge);
      sKeys.put("layout/description_item_charge2_0", com.dorbero.battery.R.layout.description_item_charge2);
      sKeys.put("layout/description_item_disclaimer_0", com.dorbero.battery.R.layout.description_item_disclaimer);
      sKeys.put("layout/description_item_launch_0", com.dorbero.battery.R.layout.description_item_launch);
      sKeys.put("layout/description_item_launch2_0", com.dorbero.battery.R.layout.description_item_launch2);
      sKeys.put("layout/detail_dialog_historyloading_0", com.dorbero.battery.R.layout.detail_dialog_historyloading);
      sKeys.put("layout/detail_fragment_charge_0", com.dorbero.battery.R.layout.detail_fragment_charge);
      sKeys.put("layout/detail_fragment_charge_page1_0", com.dorbero.battery.R.layout.detail_fragment_charge_page1);
      sKeys.put("layout/detail_fragment_charge_page2_0", com.dorbero.battery.R.layout.detail_fragment_charge_page2);
      sKeys.put("layout/detail_fragment_charge_page3_0", com.dorbero.battery.R.layout.detail_fragment_charge_page3);
      sKeys.put("layout/detail_fragment_launch_0", com.dorbero.battery.R.layout.detail_fragment_launch);
      sKeys.put("layout/detail_fragment_record_0", com.dorbero.battery.R.layout.detail_fragment_record);
      sKeys.put("layout/detail_fragment_voltage_0", com.dorbero.battery.R.layout.detail_fragment_voltage);
      sKeys.put("layout/detail_item_record_0", com.dorbero.battery.R.layout.detail_item_record);
      sKeys.put("layout/dialog_share_0", com.dorbero.battery.R.layout.dialog_share);
      sKeys.put("layout/history_day_item_dropdown_0", com.dorbero.battery.R.layout.history_day_item_dropdown);
      sKeys.put("layout/history_day_item_select_0", com.dorbero.battery.R.layout.history_day_item_select);
      sKeys.put("layout/layout_password_error_0", com.dorbero.battery.R.layout.layout_password_error);
      sKeys.put("layout/modify_time_activity_0", com.dorbero.battery.R.layout.modify_time_activity);
      sKeys.put("layout/setting_dialog_temp_0", com.dorbero.battery.R.layout.setting_dialog_temp);
      sKeys.put("layout/setting_dialog_voltage_0", com.dorbero.battery.R.layout.setting_dialog_voltage);
    }
  }
}
