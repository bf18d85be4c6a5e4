/*
 * Maps Android layout resource ids and view tags to binding classes for androidx data binding. The
 * single-view getDataBinder first turns a resource id into a dense internal number from 1 to 36
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and, on a match, builds the matching binding class. getLayoutId runs
 * the reverse path, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-variable index into its name through InnerBrLookup. The
 * lookup tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies supplies three further mappers alongside this one.
 */
package com.dorbero.battery_990009;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.battery_990009.databinding.BvmDescriptionActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemAppBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemCharge11BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemCharge22BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemCharge33BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemCharge44BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemDisclaimerBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemLaunch2BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemLaunch3BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemLaunch4BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDescriptionItemLaunchBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailDialogHistoryloadingBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargeBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargePage1BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargePage2BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentChargePage3BindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentLaunchBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentRecordBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailFragmentVoltageBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDetailItemRecordBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDeviceSettingActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmDialogShareBindingImpl;
import com.dorbero.battery_990009.databinding.BvmHistoryActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmHistoryDayItemDropdownBindingImpl;
import com.dorbero.battery_990009.databinding.BvmHistoryDayItemSelectBindingImpl;
import com.dorbero.battery_990009.databinding.BvmLayoutPasswordErrorBindingImpl;
import com.dorbero.battery_990009.databinding.BvmLayoutToolbarBindingImpl;
import com.dorbero.battery_990009.databinding.BvmModifyTimeActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmPasswordActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmSettingActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmSettingDialogTempBindingImpl;
import com.dorbero.battery_990009.databinding.BvmSettingDialogVoltageBindingImpl;
import com.dorbero.battery_990009.databinding.BvmSettingLayNameBindingImpl;
import com.dorbero.battery_990009.databinding.BvmUpgradeActivityBindingImpl;
import com.dorbero.battery_990009.databinding.BvmX5WebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear in four places that stay in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and a key in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four, or lookups and tag
 * checks will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 36 with no gaps. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so a constant of 0 could not be told apart
   * from an unknown layout.
   */
  private static final int LAYOUT_BVMDESCRIPTIONACTIVITY = 1;

  private static final int LAYOUT_BVMDESCRIPTIONITEMAPP = 2;

  private static final int LAYOUT_BVMDESCRIPTIONITEMCHARGE11 = 3;

  private static final int LAYOUT_BVMDESCRIPTIONITEMCHARGE22 = 4;

  private static final int LAYOUT_BVMDESCRIPTIONITEMCHARGE33 = 5;

  private static final int LAYOUT_BVMDESCRIPTIONITEMCHARGE44 = 6;

  private static final int LAYOUT_BVMDESCRIPTIONITEMDISCLAIMER = 7;

  private static final int LAYOUT_BVMDESCRIPTIONITEMLAUNCH = 8;

  private static final int LAYOUT_BVMDESCRIPTIONITEMLAUNCH2 = 9;

  private static final int LAYOUT_BVMDESCRIPTIONITEMLAUNCH3 = 10;

  private static final int LAYOUT_BVMDESCRIPTIONITEMLAUNCH4 = 11;

  private static final int LAYOUT_BVMDETAILACTIVITY = 12;

  private static final int LAYOUT_BVMDETAILDIALOGHISTORYLOADING = 13;

  private static final int LAYOUT_BVMDETAILFRAGMENTCHARGE = 14;

  private static final int LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE1 = 15;

  private static final int LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE2 = 16;

  private static final int LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE3 = 17;

  private static final int LAYOUT_BVMDETAILFRAGMENTLAUNCH = 18;

  private static final int LAYOUT_BVMDETAILFRAGMENTRECORD = 19;

  private static final int LAYOUT_BVMDETAILFRAGMENTVOLTAGE = 20;

  private static final int LAYOUT_BVMDETAILITEMRECORD = 21;

  private static final int LAYOUT_BVMDEVICESETTINGACTIVITY = 22;

  private static final int LAYOUT_BVMDIALOGSHARE = 23;

  private static final int LAYOUT_BVMHISTORYACTIVITY = 24;

  private static final int LAYOUT_BVMHISTORYDAYITEMDROPDOWN = 25;

  private static final int LAYOUT_BVMHISTORYDAYITEMSELECT = 26;

  private static final int LAYOUT_BVMLAYOUTPASSWORDERROR = 27;

  private static final int LAYOUT_BVMLAYOUTTOOLBAR = 28;

  private static final int LAYOUT_BVMMODIFYTIMEACTIVITY = 29;

  private static final int LAYOUT_BVMPASSWORDACTIVITY = 30;

  private static final int LAYOUT_BVMSETTINGACTIVITY = 31;

  private static final int LAYOUT_BVMSETTINGDIALOGTEMP = 32;

  private static final int LAYOUT_BVMSETTINGDIALOGVOLTAGE = 33;

  private static final int LAYOUT_BVMSETTINGLAYNAME = 34;

  private static final int LAYOUT_BVMUPGRADEACTIVITY = 35;

  private static final int LAYOUT_BVMX5WEBACTIVITY = 36;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 36 matches the 36 puts in the static block, so the array is filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one resource id with its own internal number. If two ids shared a number,
    // both would reach the same switch case, and the one whose tag does not match that case would
    // be rejected with an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_activity, LAYOUT_BVMDESCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_app, LAYOUT_BVMDESCRIPTIONITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_charge11, LAYOUT_BVMDESCRIPTIONITEMCHARGE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_charge22, LAYOUT_BVMDESCRIPTIONITEMCHARGE22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_charge33, LAYOUT_BVMDESCRIPTIONITEMCHARGE33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_charge44, LAYOUT_BVMDESCRIPTIONITEMCHARGE44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_disclaimer, LAYOUT_BVMDESCRIPTIONITEMDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_launch, LAYOUT_BVMDESCRIPTIONITEMLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_launch2, LAYOUT_BVMDESCRIPTIONITEMLAUNCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_launch3, LAYOUT_BVMDESCRIPTIONITEMLAUNCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_description_item_launch4, LAYOUT_BVMDESCRIPTIONITEMLAUNCH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_activity, LAYOUT_BVMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_dialog_historyloading, LAYOUT_BVMDETAILDIALOGHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_charge, LAYOUT_BVMDETAILFRAGMENTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_charge_page1, LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_charge_page2, LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_charge_page3, LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_launch, LAYOUT_BVMDETAILFRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_record, LAYOUT_BVMDETAILFRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_fragment_voltage, LAYOUT_BVMDETAILFRAGMENTVOLTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_detail_item_record, LAYOUT_BVMDETAILITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_device_setting_activity, LAYOUT_BVMDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_dialog_share, LAYOUT_BVMDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_history_activity, LAYOUT_BVMHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_history_day_item_dropdown, LAYOUT_BVMHISTORYDAYITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_history_day_item_select, LAYOUT_BVMHISTORYDAYITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_layout_password_error, LAYOUT_BVMLAYOUTPASSWORDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_layout_toolbar, LAYOUT_BVMLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_modify_time_activity, LAYOUT_BVMMODIFYTIMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_password_activity, LAYOUT_BVMPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_setting_activity, LAYOUT_BVMSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_setting_dialog_temp, LAYOUT_BVMSETTINGDIALOGTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_setting_dialog_voltage, LAYOUT_BVMSETTINGDIALOGVOLTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_setting_lay_name, LAYOUT_BVMSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_upgrade_activity, LAYOUT_BVMUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bvm_x5_web_activity, LAYOUT_BVMX5WEBACTIVITY);
  }

  /**
   * Resolves a binding for one inflated root view. For example, layoutId R.layout.bvm_dialog_share
   * maps to 23, the view's tag must equal "layout/bvm_dialog_share_0", and a
   * BvmDialogShareBindingImpl built on component and view is returned. A resource id absent from
   * the table gives null instead of an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids not in the table, so the test below filters out foreign
    // layouts without a separate containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts this class does not list
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be matched to any case. This is raised as
        // an error rather than returned as null.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, because every number the table can hold, 1 to 36, has its own
      // case. Control leaves the switch only if a table entry were added without a case, and then
      // the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_BVMDESCRIPTIONACTIVITY: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of throwing. The trailing _0 is part of the required text, so
          // "layout/bvm_description_activity" alone is rejected.
          if ("layout/bvm_description_activity_0".equals(tag)) {
            return new BvmDescriptionActivityBindingImpl(component, view);
          }
          // A listed layout with a mismatched tag is rejected, and the received tag is put in the
          // message so the offending view can be traced.
          throw new IllegalArgumentException("The tag for bvm_description_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMAPP: {
          if ("layout/bvm_description_item_app_0".equals(tag)) {
            return new BvmDescriptionItemAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMCHARGE11: {
          if ("layout/bvm_description_item_charge11_0".equals(tag)) {
            return new BvmDescriptionItemCharge11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_charge11 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMCHARGE22: {
          if ("layout/bvm_description_item_charge22_0".equals(tag)) {
            return new BvmDescriptionItemCharge22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_charge22 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMCHARGE33: {
          if ("layout/bvm_description_item_charge33_0".equals(tag)) {
            return new BvmDescriptionItemCharge33BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_charge33 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMCHARGE44: {
          if ("layout/bvm_description_item_charge44_0".equals(tag)) {
            return new BvmDescriptionItemCharge44BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_charge44 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMDISCLAIMER: {
          if ("layout/bvm_description_item_disclaimer_0".equals(tag)) {
            return new BvmDescriptionItemDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMLAUNCH: {
          if ("layout/bvm_description_item_launch_0".equals(tag)) {
            return new BvmDescriptionItemLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMLAUNCH2: {
          if ("layout/bvm_description_item_launch2_0".equals(tag)) {
            return new BvmDescriptionItemLaunch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_launch2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMLAUNCH3: {
          if ("layout/bvm_description_item_launch3_0".equals(tag)) {
            return new BvmDescriptionItemLaunch3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_launch3 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDESCRIPTIONITEMLAUNCH4: {
          if ("layout/bvm_description_item_launch4_0".equals(tag)) {
            return new BvmDescriptionItemLaunch4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_description_item_launch4 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILACTIVITY: {
          if ("layout/bvm_detail_activity_0".equals(tag)) {
            return new BvmDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILDIALOGHISTORYLOADING: {
          if ("layout/bvm_detail_dialog_historyloading_0".equals(tag)) {
            return new BvmDetailDialogHistoryloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_dialog_historyloading is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILFRAGMENTCHARGE: {
          if ("layout/bvm_detail_fragment_charge_0".equals(tag)) {
            return new BvmDetailFragmentChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_charge is invalid. Received: " + tag);
        }
        // The three charge page layouts, numbers 15 to 17, each need their own exact tag. A view
        // inflated from page2 but passed with the page1 resource id fails here with the page1
        // message.
        case  LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE1: {
          if ("layout/bvm_detail_fragment_charge_page1_0".equals(tag)) {
            return new BvmDetailFragmentChargePage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_charge_page1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE2: {
          if ("layout/bvm_detail_fragment_charge_page2_0".equals(tag)) {
            return new BvmDetailFragmentChargePage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_charge_page2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILFRAGMENTCHARGEPAGE3: {
          if ("layout/bvm_detail_fragment_charge_page3_0".equals(tag)) {
            return new BvmDetailFragmentChargePage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_charge_page3 is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILFRAGMENTLAUNCH: {
          if ("layout/bvm_detail_fragment_launch_0".equals(tag)) {
            return new BvmDetailFragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILFRAGMENTRECORD: {
          if ("layout/bvm_detail_fragment_record_0".equals(tag)) {
            return new BvmDetailFragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILFRAGMENTVOLTAGE: {
          if ("layout/bvm_detail_fragment_voltage_0".equals(tag)) {
            return new BvmDetailFragmentVoltageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_fragment_voltage is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDETAILITEMRECORD: {
          if ("layout/bvm_detail_item_record_0".equals(tag)) {
            return new BvmDetailItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_detail_item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDEVICESETTINGACTIVITY: {
          if ("layout/bvm_device_setting_activity_0".equals(tag)) {
            return new BvmDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMDIALOGSHARE: {
          if ("layout/bvm_dialog_share_0".equals(tag)) {
            return new BvmDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMHISTORYACTIVITY: {
          if ("layout/bvm_history_activity_0".equals(tag)) {
            return new BvmHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMHISTORYDAYITEMDROPDOWN: {
          if ("layout/bvm_history_day_item_dropdown_0".equals(tag)) {
            return new BvmHistoryDayItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_history_day_item_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMHISTORYDAYITEMSELECT: {
          if ("layout/bvm_history_day_item_select_0".equals(tag)) {
            return new BvmHistoryDayItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_history_day_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMLAYOUTPASSWORDERROR: {
          if ("layout/bvm_layout_password_error_0".equals(tag)) {
            return new BvmLayoutPasswordErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_layout_password_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMLAYOUTTOOLBAR: {
          if ("layout/bvm_layout_toolbar_0".equals(tag)) {
            return new BvmLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMMODIFYTIMEACTIVITY: {
          if ("layout/bvm_modify_time_activity_0".equals(tag)) {
            return new BvmModifyTimeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_modify_time_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMPASSWORDACTIVITY: {
          if ("layout/bvm_password_activity_0".equals(tag)) {
            return new BvmPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMSETTINGACTIVITY: {
          if ("layout/bvm_setting_activity_0".equals(tag)) {
            return new BvmSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMSETTINGDIALOGTEMP: {
          if ("layout/bvm_setting_dialog_temp_0".equals(tag)) {
            return new BvmSettingDialogTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_setting_dialog_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMSETTINGDIALOGVOLTAGE: {
          if ("layout/bvm_setting_dialog_voltage_0".equals(tag)) {
            return new BvmSettingDialogVoltageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_setting_dialog_voltage is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMSETTINGLAYNAME: {
          if ("layout/bvm_setting_lay_name_0".equals(tag)) {
            return new BvmSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_BVMUPGRADEACTIVITY: {
          if ("layout/bvm_upgrade_activity_0".equals(tag)) {
            return new BvmUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_upgrade_activity is invalid. Received: " + tag);
        }
        // This is the last case, number 36, which is also the capacity of both lookup tables. A
        // new layout would take 37, and the capacities would need raising to stay exact.
        case  LAYOUT_BVMX5WEBACTIVITY: {
          if ("layout/bvm_x5_web_activity_0".equals(tag)) {
            return new BvmX5WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bvm_x5_web_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id not in INTERNAL_LAYOUT_ID_LOOKUP, including ids of 0 or below and
    // resource ids from other modules.
    return null;
  }

  /**
   * Multi-view variant, which returns null on every path. For a listed layout, it only checks that
   * the first view carries a tag and throws when it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a case for a view array, so even a correctly tagged first view ends in
    // null.
    return null;
  }

  /**
   * Reverse of the tag check. For example, "layout/bvm_setting_lay_name_0" returns
   * R.layout.bvm_setting_lay_name, while a null or unknown tag returns 0, the same sentinel used
   * for missing ids in the table above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get needs an exact match, including the _0 suffix, so "layout/bvm_setting_lay_name"
    // without it misses and gives 0. Touching InnerLayoutIdLookup here is what first builds its
    // table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable-variable name for an index; for example, 4 gives "viewModel". Any index
   * outside 0 to 4 gives null, because SparseArray.get returns null for missing keys, and that
   * null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call; the capacity of 3 matches the three
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from two further packages. This class lists none of their layouts itself, so they
    // are only reachable through these instances.
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable variables. Index 0 holds "_all", and 1 to 4 hold bean, name,
   * toolbarViewModel and viewModel in alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five puts. As a nested static class, its table is built only
     * when convertBrIdToString first reads it.
     */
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
   * Tag-to-resource table used by getLayoutId. Each key must be identical to the literal its
   * switch case compares against, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 for 36 entries. Like InnerBrLookup, the map is built on first access, here the
     * first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys follow the pattern "layout/<layout name>_0", and values are the fully qualified
      // R.layout ids of this package, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/bvm_description_activity_0", com.dorbero.battery_990009.R.layout.bvm_description_activity);
      sKeys.put("layout/bvm_description_item_app_0", com.dorbero.battery_990009.R.layout.bvm_description_item_app);
      sKeys.put("layout/bvm_description_item_charge11_0", com.dorbero.battery_990009.R.layout.bvm_description_item_charge11);
      sKeys.put("layout/bvm_description_item_charge22_0", com.dorbero.battery_990009.R.layout.bvm_description_item_charge22);
      sKeys.put("layout/bvm_description_item_charge33_0", com.dorbero.battery_990009.R.layout.bvm_description_item_charge33);
      sKeys.put("layout/bvm_description_item_charge44_0", com.dorbero.battery_990009.R.layout.bvm_description_item_charge44);
      sKeys.put("layout/bvm_description_item_disclaimer_0", com.dorbero.battery_990009.R.layout.bvm_description_item_disclaimer);
      sKeys.put("layout/bvm_description_item_launch_0", com.dorbero.battery_990009.R.layout.bvm_description_item_launch);
      sKeys.put("layout/bvm_description_item_launch2_0", com.dorbero.battery_990009.R.layout.bvm_description_item_launch2);
      sKeys.put("layout/bvm_description_item_launch3_0", com.dorbero.battery_990009.R.layout.bvm_description_item_launch3);
      sKeys.put("layout/bvm_description_item_launch4_0", com.dorbero.battery_990009.R.layout.bvm_description_item_launch4);
      sKeys.put("layout/bvm_detail_activity_0", com.dorbero.battery_990009.R.layout.bvm_detail_activity);
      sKeys.put("layout/bvm_detail_dialog_historyloading_0", com.dorbero.battery_990009.R.layout.bvm_detail_dialog_historyloading);
      sKeys.put("layout/bvm_detail_fragment_charge_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_charge);
      sKeys.put("layout/bvm_detail_fragment_charge_page1_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_charge_page1);
      sKeys.put("layout/bvm_detail_fragment_charge_page2_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_charge_page2);
      sKeys.put("layout/bvm_detail_fragment_charge_page3_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_charge_page3);
      sKeys.put("layout/bvm_detail_fragment_launch_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_launch);
      sKeys.put("layout/bvm_detail_fragment_record_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_record);
      sKeys.put("layout/bvm_detail_fragment_voltage_0", com.dorbero.battery_990009.R.layout.bvm_detail_fragment_voltage);
      sKeys.put("layout/bvm_detail_item_record_0", com.dorbero.battery_990009.R.layout.bvm_detail_item_record);
      sKeys.put("layout/bvm_device_setting_activity_0", com.dorbero.battery_990009.R.layout.bvm_device_setting_activity);
      sKeys.put("layout/bvm_dialog_share_0", com.dorbero.battery_990009.R.layout.bvm_dialog_share);
      sKeys.put("layout/bvm_history_activity_0", com.dorbero.battery_990009.R.layout.bvm_history_activity);
      sKeys.put("layout/bvm_history_day_item_dropdown_0", com.dorbero.battery_990009.R.layout.bvm_history_day_item_dropdown);
      sKeys.put("layout/bvm_history_day_item_select_0", com.dorbero.battery_990009.R.layout.bvm_history_day_item_select);
      sKeys.put("layout/bvm_layout_password_error_0", com.dorbero.battery_990009.R.layout.bvm_layout_password_error);
      sKeys.put("layout/bvm_layout_toolbar_0", com.dorbero.battery_990009.R.layout.bvm_layout_toolbar);
      sKeys.put("layout/bvm_modify_time_activity_0", com.dorbero.battery_990009.R.layout.bvm_modify_time_activity);
      sKeys.put("layout/bvm_password_activity_0", com.dorbero.battery_990009.R.layout.bvm_password_activity);
      sKeys.put("layout/bvm_setting_activity_0", com.dorbero.battery_990009.R.layout.bvm_setting_activity);
      sKeys.put("layout/bvm_setting_dialog_temp_0", com.dorbero.battery_990009.R.layout.bvm_setting_dialog_temp);
      sKeys.put("layout/bvm_setting_dialog_voltage_0", com.dorbero.battery_990009.R.layout.bvm_setting_dialog_voltage);
      sKeys.put("layout/bvm_setting_lay_name_0", com.dorbero.battery_990009.R.layout.bvm_setting_lay_name);
      sKeys.put("layout/bvm_upgrade_activity_0", com.dorbero.battery_990009.R.layout.bvm_upgrade_activity);
      // This is the last entry. The 36 keys here, the 36 entries of INTERNAL_LAYOUT_ID_LOOKUP and
      // the 36 switch cases all cover the same layouts.
      sKeys.put("layout/bvm_x5_web_activity_0", com.dorbero.battery_990009.R.layout.bvm_x5_web_activity);
    }
  }
}
