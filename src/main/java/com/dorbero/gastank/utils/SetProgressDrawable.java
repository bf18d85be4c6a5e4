/*
 * Holds a context, a progress bar and a drawable resource id. setProgressDrawable resolves the
 * resource and installs it as the bar's tiled progress drawable. getMethod calls ProgressBar's
 * private tileify(Drawable, boolean) by reflection on the given object, and returns null if the
 * lookup or the call throws.
 */
package com.dorbero.gastank.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class SetProgressDrawable {

  private Context context;
  private ProgressBar progressBar;
  private int resId;

  public SetProgressDrawable(Context context, ProgressBar progressBar, int resId) {
    this.context = context;
    this.progressBar = progressBar;
    this.resId = resId;
  }

  public void setProgressDrawable() {
    // setProgressDrawableTiled makes a tiled copy of bitmap drawables before installing them.
    progressBar.setProgressDrawableTiled(ContextCompat.getDrawable(context, resId));
  }

  //获取私有方法
  private Drawable getMethod(Object testObject, Object[] paras) {
    Drawable result = null;
    try {
      // The lookup needs both parameter types to match, and paras must supply a Drawable and a
      // boolean in that order.
      Method test1 = ProgressBar.class.getDeclaredMethod("tileify", // 方法名
        new Class[]{Drawable.class, boolean.class}); // 传递的参数类型
      test1.setAccessible(true); //这个是来控制是否能访问private,protect方法
      result = (Drawable) test1.invoke(testObject, paras);  // 调用方法
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

}
