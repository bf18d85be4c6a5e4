package com.lorririx.library.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lorririx.library.view.SDialog;

/**
 * Title: DialogUtil
 */

public class DialogUtil {

    /**
     * 只有背景、标题、说明，一个确定按钮
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     标签
     * @return sd
     */
    public static SDialog showTipSimple(Context context, String title, String desc, String str) {
        // isAddTip(true) is what separates each showTipSimple from the matching showSimple
        // overload. The rest is the same center-styled title, message and single cancel label.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .isAddTip(true)
                .setTitle(title)
                .setMessage(desc)
                .setCancel(str)
                .create();
        // The dialog is shown before it is returned, so the caller gets one already on screen and
        // only needs the reference to dismiss it.
        sd.show();
        return sd;
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     标签
     * @return sd
     */
    public static SDialog showTipSimple(Context context, String title, String desc, String str, DialogInterface.OnCancelListener cancelListener) {
        // Same as the four-argument form, except cancelListener is passed to setCancel together
        // with the label.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .isAddTip(true)
                .setMessage(desc)
                .setCancel(str, cancelListener)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     确定按钮标签
     * @param str2    取消按钮标签
     * @return sd
     */
    public static SDialog showTipSimple(Context context,
                                        String title,
                                        String desc,
                                        String str,
                                        String str2,
                                        final View.OnClickListener clickListener) {
        // Two buttons: str is added as the only item, and str2 becomes the cancel label.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .isAddTip(true)
                .setMessage(desc)
                .addItem(str).setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog sDialog, int position) {
                        // The dialog is dismissed before the callback, so clickListener runs after
                        // it has closed. position is ignored because there is only one item.
                        sDialog.dismiss();
                        if (clickListener != null) {
                            // The View argument is always null here, so listeners must not read
                            // it.
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(str2)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     确定按钮标签
     * @param str2    取消按钮标签
     * @return sd
     */
    public static SDialog showTipSimple(Context context,
                                        String title,
                                        String desc,
                                        String str,
                                        String str2,
                                        DialogInterface.OnCancelListener cancelListener,
                                        final View.OnClickListener clickListener) {
        // Combines both callbacks: cancelListener for the cancel label and clickListener for the
        // confirm item.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .setMessage(desc)
                .addItem(str)
                .isAddTip(true)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog sDialog, int position) {
                        sDialog.dismiss();
                        if (clickListener != null) {
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(str2, cancelListener)
                .create();
        sd.show();
        return sd;
    }


    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     标签
     * @return sd
     */
    public static SDialog showSimple(Context context, String title, String desc, String str) {
        // No tip flag, unlike showTipSimple. Otherwise this is the same single-label dialog.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .setMessage(desc)
                .setCancel(str)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     标签
     * @return sd
     */
    public static SDialog showSimple(Context context, String title, String desc, String str, DialogInterface.OnCancelListener cancelListener) {
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .setMessage(desc)
                .setCancel(str, cancelListener)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     确定按钮标签
     * @param str2    取消按钮标签
     * @return sd
     */
    public static SDialog showUpdateSimple(Context context,
                                           String title,
                                           String desc,
                                           String str,
                                           String str2,
                                           final View.OnClickListener clickListener) {
        // Built but not shown. The caller decides when to call show() on the returned dialog.
        return new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .setMessage(desc)
                .addItem(str).setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog sDialog, int position) {
                        sDialog.dismiss();
                        if (clickListener != null) {
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(str2)
                .create();
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     确定按钮标签
     * @param str2    取消按钮标签
     * @return sd
     */
    public static SDialog showSimple(Context context,
                                     String title,
                                     String desc,
                                     String str,
                                     String str2,
                                     final View.OnClickListener clickListener) {
        // Two-button form without the tip flag. The confirm item dismisses the dialog, then calls
        // clickListener with a null View.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .setMessage(desc)
                .addItem(str).setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog sDialog, int position) {
                        sDialog.dismiss();
                        if (clickListener != null) {
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(str2)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 只有背景、标题、说明，一个确定按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param desc    说明
     * @param str     确定按钮标签
     * @param str2    取消按钮标签
     * @return sd
     */
    public static SDialog showSimple(Context context,
                                        String title,
                                        String desc,
                                        String str,
                                        String str2,
                                        DialogInterface.OnCancelListener cancelListener,
                                        final View.OnClickListener clickListener) {
        // Same as the previous overload, with cancelListener attached to the cancel label.
        SDialog sd = new SDialog.Builder(context).setStyle(SDialog.DialogStyle.center)
                .setTitle(title)
                .setMessage(desc)
                .addItem(str)
                .setOnItemClickListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog sDialog, int position) {
                        sDialog.dismiss();
                        if (clickListener != null) {
                            clickListener.onClick(null);
                        }
                    }
                })
                .setCancel(str2, cancelListener)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 带多个按钮
     *
     * @param context       上下文
     * @param ds            显示样式
     * @param title         主标题
     * @param message       副标题
     * @param item          确定按钮列表
     * @param setCancel     关闭按钮标签
     * @param clickListener 点击事件
     * @return sd
     */
    public static SDialog showMore(Context context,
                                   SDialog.DialogStyle ds,
                                   String title,
                                   String message,
                                   String setCancel,
                                   SDialog.OnItemClickListener clickListener,
                                   String... item) {
        // The style comes from the caller, and clickListener is passed through unchanged. Unlike
        // the two-button helpers, nothing here dismisses the dialog before the listener runs.
        SDialog sd = new SDialog.Builder(context).setStyle(ds)
                .setTitle(title)
                .setMessage(message)
                .addItem(item)
                .setOnItemClickListener(clickListener)
                .setCancel(setCancel)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 带多个按钮
     *
     * @param context        上下文
     * @param ds             显示样式
     * @param title          主标题
     * @param message        副标题
     * @param item           确定按钮列表
     * @param setCancel      关闭按钮标签
     * @param clickListener  点击事件
     * @param cancelListener 关闭事件
     * @return sd
     */
    public static SDialog showMore(Context context,
                                   SDialog.DialogStyle ds,
                                   String title,
                                   String message,
                                   DialogInterface.OnCancelListener cancelListener,
                                   String setCancel,
                                   SDialog.OnItemClickListener clickListener,
                                   String... item) {
        // Varargs must come last, so in this overload cancelListener sits before the setCancel
        // label.
        SDialog sd = new SDialog.Builder(context).setStyle(ds)
                .setTitle(title)
                .setMessage(message)
                .addItem(item)
                .setOnItemClickListener(clickListener)
                .setCancel(setCancel, cancelListener)
                .create();
        sd.show();
        return sd;
    }

    /**
     * 带多个按钮
     *
     * @param context       上下文
     * @param ds            显示样式
     * @param item          确定按钮列表
     * @param setCancel     关闭按钮标签
     * @param clickListener 点击事件
     * @return sd
     */
    public static SDialog showMoreSelect(Context context,
                                         SDialog.DialogStyle ds,
                                         String setCancel,
                                         SDialog.OnItemClickListener clickListener,
                                         String... item) {
        // No title or message, only the item list and the cancel label.
        SDialog sd = new SDialog.Builder(context).setStyle(ds)
                .addItem(item)
                .setOnItemClickListener(clickListener)
                .setCancel(setCancel)
                .create();
        sd.show();
        return sd;
    }

}
