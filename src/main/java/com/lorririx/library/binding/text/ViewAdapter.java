/*
 * Sets TextView text, HTML, typeface, color, movement method and compound drawables from binding
 * values. The two text setters also log the resolved string.
 */
package com.lorririx.library.binding.text;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.widget.TextView;

import com.lorririx.library.utils.LogUtil;

public class ViewAdapter {

    /**
     * 绑定MovementMethod
     *
     * @param editText
     * @param movement
     */
    public static void requestMovementMethod(final TextView editText, final MovementMethod movement) {
        editText.setMovementMethod(movement);
    }

    public static void setText(TextView editText, int resId) {
        String txt = editText.getContext().getString(resId);

        LogUtil.error("ViewAdapter.java","setText 37\t: " + txt);

        editText.setText(txt);
    }


    public static void setTextRes(TextView editText, String strRes) {

        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = editText.getContext().getResources().getIdentifier(strRes, "string", editText.getContext().getPackageName());

        String txt = editText.getContext().getString(resId);

        LogUtil.error("ViewAdapter.java","setText 39\t: " + txt);

        editText.setText(txt);
    }

    public static void setHtml(TextView textView, String html) {
        // Null or empty input leaves the current text unchanged.
        if (!TextUtils.isEmpty(html)) {
            textView.setText(Html.fromHtml(html));
        }
    }

    /**
     * 设置字体类型
     *
     * @param tv
     * @param ttf
     */
    public static void setTypeface(TextView tv, String ttf) {
        // ttf is a path relative to the assets folder. A missing file makes createFromAsset throw.
        tv.setTypeface(Typeface.createFromAsset(tv.getContext().getResources().getAssets(), ttf));
    }

    /**
     * 设置字体颜色
     *
     * @param tv
     * @param textColor
     */
    public static void setTextColor(TextView tv, int textColor) {
        // textColor is a color resource id, not an ARGB value. Context.getColor needs API level 23
        // or higher.
        tv.setTextColor(tv.getContext().getColor(textColor));
    }

    public static void setTextDrawable(TextView tv, Drawable draLeft, Drawable draTop, Drawable draRight, Drawable draBottom) {
        // setCompoundDrawables draws each drawable at its current bounds, so the bounds must be
        // set beforehand. A null argument leaves that side empty.
        tv.setCompoundDrawables(draLeft, draTop, draRight, draBottom);
    }

}
