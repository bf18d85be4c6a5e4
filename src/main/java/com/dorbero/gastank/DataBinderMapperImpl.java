/*
 * Maps layout resource ids to binding classes for Android data binding. A static table turns each
 * layout's resource id into a small local constant. getDataBinder uses that constant, checks the
 * root view's tag against the expected layout/<name>_0 string and constructs the matching binding.
 * getLayoutId goes the other way, from a tag to a layout id, and convertBrIdToString turns BR ids
 * into names. Layouts not listed here yield null or 0, and collectDependencies returns three
 * further mappers from other packages.
 */
package com.dorbero.gastank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gastank.databinding.GasTankMainActivityBindingImpl;
import com.dorbero.gastank.databinding.HistoryDataActivityBindingImpl;
import com.dorbero.gastank.databinding.ItemTreeNodeBindingImpl;
import com.dorbero.gastank.databinding.QualityActivityBindingImpl;
import com.dorbero.gastank.databinding.SensorPositionActivityBindingImpl;
import com.dorbero.gastank.databinding.TDeviceSettingActivityBindingImpl;
import com.dorbero.gastank.databinding.TLayoutToolbarBindingImpl;
import com.dorbero.gastank.databinding.TOfflineDialogBindingImpl;
import com.dorbero.gastank.databinding.TPasswordActivityBindingImpl;
import com.dorbero.gastank.databinding.TSearchActivityBindingImpl;
import com.dorbero.gastank.databinding.TSettingActivityBindingImpl;
import com.dorbero.gastank.databinding.TSettingLayNameBindingImpl;
import com.dorbero.gastank.databinding.TUpgradeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, so 0, which SparseIntArray returns for a missing key, means the layout
   * is not handled here.
   */
  private static final int LAYOUT_GASTANKMAINACTIVITY = 1;

  private static final int LAYOUT_HISTORYDATAACTIVITY = 2;

  private static final int LAYOUT_ITEMTREENODE = 3;

  private static final int LAYOUT_QUALITYACTIVITY = 4;

  private static final int LAYOUT_SENSORPOSITIONACTIVITY = 5;

  private static final int LAYOUT_TDEVICESETTINGACTIVITY = 6;

  private static final int LAYOUT_TLAYOUTTOOLBAR = 7;

  private static final int LAYOUT_TOFFLINEDIALOG = 8;

  private static final int LAYOUT_TPASSWORDACTIVITY = 9;

  private static final int LAYOUT_TSEARCHACTIVITY = 10;

  private static final int LAYOUT_TSETTINGACTIVITY = 11;

  private static final int LAYOUT_TSETTINGLAYNAME = 12;

  private static final int LAYOUT_TUPGRADEACTIVITY = 13;

  /**
   * Sized for the thirteen layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs a generated R.layout id with its local constant. Adding a layout also needs a
    // new constant, a case in getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gas_tank_main_activity, LAYOUT_GASTANKMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_data_activity, LAYOUT_HISTORYDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tree_node, LAYOUT_ITEMTREENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quality_activity, LAYOUT_QUALITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sensor_position_activity, LAYOUT_SENSORPOSITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_device_setting_activity, LAYOUT_TDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_layout_toolbar, LAYOUT_TLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_offline_dialog, LAYOUT_TOFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_password_activity, LAYOUT_TPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_search_activity, LAYOUT_TSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_setting_activity, LAYOUT_TSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_setting_lay_name, LAYOUT_TSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_upgrade_activity, LAYOUT_TUPGRADEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, fails the check below and ends at the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant, so a known layout without a tag raises an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: a layout id of R.layout.item_tree_node maps to 3, and a tag of
      // layout/item_tree_node_0 builds an ItemTreeNodeBindingImpl; any other tag for that layout
      // reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_GASTANKMAINACTIVITY: {
          // The comparison uses equals against a String, so a tag that is not exactly this text,
          // including a non-String tag, falls through to the throw.
          if ("layout/gas_tank_main_activity_0".equals(tag)) {
            return new GasTankMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gas_tank_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYDATAACTIVITY: {
          if ("layout/history_data_activity_0".equals(tag)) {
            return new HistoryDataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREENODE: {
          if ("layout/item_tree_node_0".equals(tag)) {
            return new ItemTreeNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_node is invalid. Received: " + tag);
        }
        case  LAYOUT_QUALITYACTIVITY: {
          if ("layout/quality_activity_0".equals(tag)) {
            return new QualityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SENSORPOSITIONACTIVITY: {
          if ("layout/sensor_position_activity_0".equals(tag)) {
            return new SensorPositionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sensor_position_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TDEVICESETTINGACTIVITY: {
          if ("layout/t_device_setting_activity_0".equals(tag)) {
            return new TDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TLAYOUTTOOLBAR: {
          if ("layout/t_layout_toolbar_0".equals(tag)) {
            return new TLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOFFLINEDIALOG: {
          if ("layout/t_offline_dialog_0".equals(tag)) {
            return new TOfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_offline_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TPASSWORDACTIVITY: {
          if ("layout/t_password_activity_0".equals(tag)) {
            return new TPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TSEARCHACTIVITY: {
          if ("layout/t_search_activity_0".equals(tag)) {
            return new TSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TSETTINGACTIVITY: {
          if ("layout/t_setting_activity_0".equals(tag)) {
            return new TSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TSETTINGLAYNAME: {
          if ("layout/t_setting_lay_name_0".equals(tag)) {
            return new TSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_TUPGRADEACTIVITY: {
          if ("layout/t_upgrade_activity_0".equals(tag)) {
            return new TUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_upgrade_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in the lookup, because every local id has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout whose first view is tagged still ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which is mapped to 0 so that unboxing it does not throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0..4 mirror the BR constants; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: each key equals the BR constant with the same name, so the two must change
   * together.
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
   * Inverse of the tag checks in getDataBinder: each key must match the string compared there
   * exactly, or getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/gas_tank_main_activity_0", R.layout.gas_tank_main_activity);
      sKeys.put("layout/history_data_activity_0", R.layout.history_data_activity);
      sKeys.put("layout/item_tree_node_0", R.layout.item_tree_node);
      sKeys.put("layout/quality_activity_0", R.layout.quality_activity);
      sKeys.put("layout/sensor_position_activity_0", R.layout.sensor_position_activity);
      sKeys.put("layout/t_device_setting_activity_0", R.layout.t_device_setting_activity);
      sKeys.put("layout/t_layout_toolbar_0", R.layout.t_layout_toolbar);
      sKeys.put("layout/t_offline_dialog_0", R.layout.t_offline_dialog);
      sKeys.put("layout/t_password_activity_0", R.layout.t_password_activity);
      sKeys.put("layout/t_search_activity_0", R.layout.t_search_activity);
      sKeys.put("layout/t_setting_activity_0", R.layout.t_setting_activity);
      sKeys.put("layout/t_setting_lay_name_0", R.layout.t_setting_lay_name);
      sKeys.put("layout/t_upgrade_activity_0", R.layout.t_upgrade_activity);
    }
  }
}
