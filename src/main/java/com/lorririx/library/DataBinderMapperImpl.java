/*
 * Maps this module's layout resource ids to generated binding classes. A static table turns each
 * layout resource id into a small internal id from 1 to 7. The single-view getDataBinder switches
 * on that id and checks the root view's tag against the expected "layout/<name>_0" string before
 * it constructs the binding. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns variable ids into names. collectDependencies returns two further
 * mappers, one from the base adapters library and one from the ble package.
 */
package com.lorririx.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorririx.library.databinding.DialogCustomBottomBindingImpl;
import com.lorririx.library.databinding.DialogCustomCenter1BindingImpl;
import com.lorririx.library.databinding.DialogCustomCenterBindingImpl;
import com.lorririx.library.databinding.FeedbackItemBindingImpl;
import com.lorririx.library.databinding.LayoutAppVersionBindingImpl;
import com.lorririx.library.databinding.LayoutTextBindingImpl;
import com.lorririx.library.databinding.SDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCUSTOMBOTTOM = 1;

  private static final int LAYOUT_DIALOGCUSTOMCENTER = 2;

  private static final int LAYOUT_DIALOGCUSTOMCENTER1 = 3;

  private static final int LAYOUT_FEEDBACKITEM = 4;

  private static final int LAYOUT_LAYOUTAPPVERSION = 5;

  private static final int LAYOUT_LAYOUTTEXT = 6;

  private static final int LAYOUT_SDIALOG = 7;

  /**
   * Keyed by layout resource id. A missing key reads as 0, which is why the internal ids start at
   * 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_bottom, LAYOUT_DIALOGCUSTOMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_center, LAYOUT_DIALOGCUSTOMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_center1, LAYOUT_DIALOGCUSTOMCENTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_version, LAYOUT_LAYOUTAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text, LAYOUT_LAYOUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_dialog, LAYOUT_SDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0 here and skips straight to the null return, so callers get null
    // rather than an exception for layouts outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so it is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCUSTOMBOTTOM: {
          // Only the _0 variant of each layout is accepted. A known layout whose tag differs, such
          // as "layout/dialog_custom_bottom_1", throws instead of returning null.
          if("layout/dialog_custom_bottom_0".equals(tag)) {
            return new DialogCustomBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCENTER: {
          if("layout/dialog_custom_center_0".equals(tag)) {
            return new DialogCustomCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMCENTER1: {
          if("layout/dialog_custom_center1_0".equals(tag)) {
            return new DialogCustomCenter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_center1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEM: {
          if("layout/feedback_item_0".equals(tag)) {
            return new FeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPVERSION: {
          if("layout/layout_app_version_0".equals(tag)) {
            return new LayoutAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXT: {
          if("layout/layout_text_0".equals(tag)) {
            return new LayoutTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SDIALOG: {
          if("layout/s_dialog_0".equals(tag)) {
            return new SDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view this method still ends
      // at the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from the map both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are in the table, so any other id, for example 2, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorririx.ble.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Reverse table from variable id to variable name, filled once when the nested class is first
     * used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table read by getLayoutId. Its keys are the same tag strings that
     * getDataBinder compares against, so the two have to be edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_custom_bottom_0", com.lorririx.library.R.layout.dialog_custom_bottom);
      sKeys.put("layout/dialog_custom_center_0", com.lorririx.library.R.layout.dialog_custom_center);
      sKeys.put("layout/dialog_custom_center1_0", com.lorririx.library.R.layout.dialog_custom_center1);
      sKeys.put("layout/feedback_item_0", com.lorririx.library.R.layout.feedback_item);
      sKeys.put("layout/layout_app_version_0", com.lorririx.library.R.layout.layout_app_version);
      sKeys.put("layout/layout_text_0", com.lorririx.library.R.layout.layout_text);
      sKeys.put("layout/s_dialog_0", com.lorririx.library.R.layout.s_dialog);
    }
  }
}
