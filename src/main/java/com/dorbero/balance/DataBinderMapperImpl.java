/*
 * Connects this module's layouts to their generated binding classes, for the fourteen layouts
 * listed in INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder turns an R.layout id into a
 * small local constant. It then checks that the root view's tag is exactly the string expected for
 * that layout, and builds the matching binding. getLayoutId does the reverse, from tag string to
 * R.layout id, through InnerLayoutIdLookup. convertBrIdToString maps BR ids to variable names.
 * collectDependencies hands the framework three further mappers to consult.
 */
package com.dorbero.balance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbero.balance.databinding.BLayoutToolbarBindingImpl;
import com.dorbero.balance.databinding.BOfflineDialogBindingImpl;
import com.dorbero.balance.databinding.BSearchActivityBindingImpl;
import com.dorbero.balance.databinding.BSettingActivityBindingImpl;
import com.dorbero.balance.databinding.BSettingLayNameBindingImpl;
import com.dorbero.balance.databinding.PasswordActivityBindingImpl;
import com.dorbero.balance.databinding.RDeviceSettingActivityBindingImpl;
import com.dorbero.balance.databinding.RUpgradeActivityBindingImpl;
import com.dorbero.balance.databinding.RvBalanceMainActivityBindingImpl;
import com.dorbero.balance.databinding.Setup1ActivityBindingImpl;
import com.dorbero.balance.databinding.Setup2ActivityBindingImpl;
import com.dorbero.balance.databinding.Setup3ActivityBindingImpl;
import com.dorbero.balance.databinding.Setup4ActivityBindingImpl;
import com.dorbero.balance.databinding.Setup5ActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "not a layout of this module", and the "> 0" checks in both getDataBinder
   * methods depend on no constant being 0.
   */
  private static final int LAYOUT_BLAYOUTTOOLBAR = 1;

  private static final int LAYOUT_BOFFLINEDIALOG = 2;

  private static final int LAYOUT_BSEARCHACTIVITY = 3;

  private static final int LAYOUT_BSETTINGACTIVITY = 4;

  private static final int LAYOUT_BSETTINGLAYNAME = 5;

  private static final int LAYOUT_PASSWORDACTIVITY = 6;

  private static final int LAYOUT_RDEVICESETTINGACTIVITY = 7;

  private static final int LAYOUT_RUPGRADEACTIVITY = 8;

  private static final int LAYOUT_RVBALANCEMAINACTIVITY = 9;

  private static final int LAYOUT_SETUP1ACTIVITY = 10;

  private static final int LAYOUT_SETUP2ACTIVITY = 11;

  private static final int LAYOUT_SETUP3ACTIVITY = 12;

  private static final int LAYOUT_SETUP4ACTIVITY = 13;

  private static final int LAYOUT_SETUP5ACTIVITY = 14;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 14 matches the
   * number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_layout_toolbar, LAYOUT_BLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_offline_dialog, LAYOUT_BOFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_search_activity, LAYOUT_BSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_setting_activity, LAYOUT_BSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_setting_lay_name, LAYOUT_BSETTINGLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_activity, LAYOUT_PASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_device_setting_activity, LAYOUT_RDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_upgrade_activity, LAYOUT_RUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_balance_main_activity, LAYOUT_RVBALANCEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_1_activity, LAYOUT_SETUP1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_2_activity, LAYOUT_SETUP2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_3_activity, LAYOUT_SETUP3ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_4_activity, LAYOUT_SETUP4ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setup_5_activity, LAYOUT_SETUP5ACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper. A missing tag is
      // an error here, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns its binding only when the tag string matches exactly. Otherwise it
      // throws an IllegalArgumentException naming the layout and the tag that was received.
      // Changing a tag string here without changing InnerLayoutIdLookup makes getLayoutId and this
      // method disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_BLAYOUTTOOLBAR: {
          if("layout/b_layout_toolbar_0".equals(tag)) {
            return new BLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOFFLINEDIALOG: {
          if("layout/b_offline_dialog_0".equals(tag)) {
            return new BOfflineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_offline_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BSEARCHACTIVITY: {
          if("layout/b_search_activity_0".equals(tag)) {
            return new BSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSETTINGACTIVITY: {
          if("layout/b_setting_activity_0".equals(tag)) {
            return new BSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BSETTINGLAYNAME: {
          if("layout/b_setting_lay_name_0".equals(tag)) {
            return new BSettingLayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_setting_lay_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDACTIVITY: {
          if("layout/password_activity_0".equals(tag)) {
            return new PasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RDEVICESETTINGACTIVITY: {
          if("layout/r_device_setting_activity_0".equals(tag)) {
            return new RDeviceSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RUPGRADEACTIVITY: {
          if("layout/r_upgrade_activity_0".equals(tag)) {
            return new RUpgradeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBALANCEMAINACTIVITY: {
          if("layout/rv_balance_main_activity_0".equals(tag)) {
            return new RvBalanceMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_balance_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETUP1ACTIVITY: {
          if("layout/setup_1_activity_0".equals(tag)) {
            return new Setup1ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_1_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETUP2ACTIVITY: {
          if("layout/setup_2_activity_0".equals(tag)) {
            return new Setup2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_2_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETUP3ACTIVITY: {
          if("layout/setup_3_activity_0".equals(tag)) {
            return new Setup3ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_3_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETUP4ACTIVITY: {
          if("layout/setup_4_activity_0".equals(tag)) {
            return new Setup4ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_4_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETUP5ACTIVITY: {
          if("layout/setup_5_activity_0".equals(tag)) {
            return new Setup5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setup_5_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every one of the
    // fourteen constants has a case, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The check for null comes before unboxing, because assigning a null Integer to the int result
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    result.add(new com.lorririx.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table in a nested static class, so the table is filled the first time sKeys is
   * accessed, which happens in convertBrIdToString, and not when the outer class loads. The
   * entries repeat the BR constants and their names, and both must change together.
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
   * Built the first time getLayoutId accesses sKeys, since a nested class is initialised on first
   * use. Each key must be exactly the tag string that getDataBinder compares for the same layout,
   * and each value is that layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/b_layout_toolbar_0", com.dorbero.balance.R.layout.b_layout_toolbar);
      sKeys.put("layout/b_offline_dialog_0", com.dorbero.balance.R.layout.b_offline_dialog);
      sKeys.put("layout/b_search_activity_0", com.dorbero.balance.R.layout.b_search_activity);
      sKeys.put("layout/b_setting_activity_0", com.dorbero.balance.R.layout.b_setting_activity);
      sKeys.put("layout/b_setting_lay_name_0", com.dorbero.balance.R.layout.b_setting_lay_name);
      sKeys.put("layout/password_activity_0", com.dorbero.balance.R.layout.password_activity);
      sKeys.put("layout/r_device_setting_activity_0", com.dorbero.balance.R.layout.r_device_setting_activity);
      sKeys.put("layout/r_upgrade_activity_0", com.dorbero.balance.R.layout.r_upgrade_activity);
      sKeys.put("layout/rv_balance_main_activity_0", com.dorbero.balance.R.layout.rv_balance_main_activity);
      sKeys.put("layout/setup_1_activity_0", com.dorbero.balance.R.layout.setup_1_activity);
      sKeys.put("layout/setup_2_activity_0", com.dorbero.balance.R.layout.setup_2_activity);
      sKeys.put("layout/setup_3_activity_0", com.dorbero.balance.R.layout.setup_3_activity);
      sKeys.put("layout/setup_4_activity_0", com.dorbero.balance.R.layout.setup_4_activity);
      sKeys.put("layout/setup_5_activity_0", com.dorbero.balance.R.layout.setup_5_activity);
    }
  }
}
