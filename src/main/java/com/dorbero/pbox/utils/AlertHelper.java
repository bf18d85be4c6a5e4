/*
 * Builds and shows one-off dialogs from static calls, keeping no state between them. The first
 * three use the AppCompat AlertDialog builder with fixed button labels. All the rest use the
 * MaterialDialogs builder with a single text field. The entered text goes either to a
 * caller-supplied InputCallback or straight into a TextView through setText. Across the input
 * dialogs, the settings that vary are the input type (8289 or 8290), the hint and prefill, whether
 * empty text is allowed, an optional length range, and, in the first two, a dark color scheme.
 */
package com.dorbero.pbox.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;
import com.dorbero.pbox.trimmer.UIUtils;
import com.lorririx.library.R;

public class AlertHelper {
    /**
     * Shows a message with two buttons whose listeners do nothing, so either button only closes
     * it; the back key also closes it because it is cancelable.
     */
    public static void showNormalStringAlert(Context mContext, String title, String message) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton(R.string.Cancel, (dialog, which) -> {})
                .setPositiveButton(R.string.AlertCancel, (dialog, which) -> {})
                .create().show();
    }

    /**
     * Shows a title-only prompt where okBack runs only on the positive button; the negative button
     * or the back key closes the dialog without calling it.
     */
    public static void showSimpleAlertWithCallback(Context mContext, String title, DialogInterface.OnClickListener okBack) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setCancelable(true)
                .setNegativeButton(R.string.Cancel, (dialog, which) -> {})
                .setPositiveButton(R.string.AlertCancel, okBack)
                .create().show();
    }

    /**
     * Like showSimpleAlertWithCallback, but it is not cancelable and has no negative button, so
     * neither the back key nor a touch outside closes it and the okBack button is the only one
     * offered.
     */
    public static void showSimpleAlertWithCallback2(Context mContext, String title, DialogInterface.OnClickListener okBack) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(R.string.AlertCancel, okBack)
                .create().show();
    }

    /**
     * The content string serves as both hint and prefill; inputRange accepts 1 to 18 characters,
     * showing out-of-range length in grayColor, and the background, title, content and negative
     * colors give a dark scheme.
     */
    public static void showInputDialog(Context mContext, String title, String content, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8289)
                .inputRange(1, 18, UIUtils.getColor(R.color.grayColor))
                .backgroundColorRes(R.color.bg_assist_color)
                .titleColorRes(R.color.white)
                .contentColor(Color.WHITE)
                .negativeColorRes(R.color.white)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input(content, content, true, callback)
                .show();
    }

    /**
     * Identical to the callback overload of showInputDialog except that the range minimum is 0, so
     * only the 18-character maximum is checked.
     */
    public static void showInputDialog1(Context mContext, String title, String content, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8289)
                .inputRange(0, 18, UIUtils.getColor(R.color.grayColor))
                .backgroundColorRes(R.color.bg_assist_color)
                .titleColorRes(R.color.white)
                .contentColor(Color.WHITE)
                .negativeColorRes(R.color.white)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input(content, content, true, callback)
                .show();
    }

    /**
     * Writes the confirmed text into tvShow instead of calling back; the field starts with preFill
     * and an empty hint, and uses the library's default colors. A literal null as the fourth
     * argument does not compile, since it matches both this overload and the InputCallback one.
     */
    public static void showInputDialog(Context mContext, String title, String preFill, TextView tvShow) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8289)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, (dialog, sequence) -> {
                    tvShow.setText(sequence.toString());
                }).show();
    }

    /**
     * Keeps hint and prefill separate and has no length range, unlike the callback overload that
     * reuses one string for both.
     */
    public static void showInputDialog(Context mContext, String title, String hint, String preFill, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8289)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input(hint, preFill, true, callback).show();
    }

    /**
     * Uses input type 8290 where the TextView overload of showInputDialog uses 8289;
     * showInputNumDialog and showInputDecimalDialog are built exactly the same way.
     */
    public static void showDecimalInputDialog(Context mContext, String title, String preFill, TextView tvShow) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, (dialog, sequence) -> {
                    tvShow.setText(sequence.toString());
                }).show();
    }

    /**
     * Like showDecimalInputDialog, but allowEmpty decides whether an empty field can be confirmed;
     * when it is false the positive button stays disabled while the field is empty, so tvShow
     * never receives empty text.
     */
    public static void showDecimalInputAllowEmptyDialog(Context mContext, String title, String preFill, boolean allowEmpty, TextView tvShow) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, allowEmpty, (dialog, sequence) -> {
                    tvShow.setText(sequence.toString());
                }).show();
    }

    /**
     * Starts with neither hint nor prefill, so the field is always empty at first, and allowEmpty
     * decides whether it can be confirmed unchanged.
     */
    public static void showDecimalInputAllowEmptyWithCallbackDialog(Context mContext, String title, boolean allowEmpty, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", "", allowEmpty, callback)
                .show();
    }

    /**
     * The only callback variant with a length cap: inputRange(0, 7) accepts up to 7 characters, so
     * 1234.56 fits and 12345.67 does not; the error color is the library default.
     */
    public static void showDecimalInputWithCallbackDialog(Context mContext, String title, String preFill, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .inputRange(0, 7)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, callback)
                .show();
    }

    /**
     * inputRange(11, 11) fixes the accepted length at exactly 11 characters, so a 10-character
     * entry falls outside the range.
     */
    public static void showPhoneNumInputDialog(Context mContext, String title, String preFill, TextView tvShow) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .inputRange(11, 11)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, (dialog, sequence) -> {
                    tvShow.setText(sequence.toString());
                }).show();
    }

    /**
     * Built the same as showDecimalInputDialog and showInputDecimalDialog, so any of the three
     * gives the same dialog.
     */
    public static void showInputNumDialog(Context mContext, String title, String preFill, TextView tvShow) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, (dialog, sequence) -> {
                    tvShow.setText(sequence.toString());
                }).show();
    }

    public static void showInputDecimalDialog(Context mContext, String title, String preFill, TextView tvShow) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, (dialog, sequence) -> {
                    tvShow.setText(sequence.toString());
                }).show();
    }

    /**
     * Callback form of showInputDecimalDialog: same input type and prefill, empty input allowed,
     * no length limit.
     */
    public static void showInputDecimalWithCallbackDialog(Context mContext, String title, String preFill, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", preFill, true, callback).show();
    }

    /**
     * Same as showInputDecimalWithCallbackDialog with an empty prefill.
     */
    public static void showInputDecimalWithCallbackDialogNoPrefill(Context mContext, String title, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8290)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input("", "", true, callback).show();
    }

    /**
     * Unlike the other input dialogs it sets allowEmptyInput to false, so the positive button
     * stays disabled while the field is empty; the field starts empty with hintStr as its hint.
     */
    public static void showInputAlert(Context mContext, String title, String hintStr, InputCallback callback) {
        new MaterialDialog.Builder(mContext)
                .title(title)
                .inputType(8289)
                .positiveText(R.string.AlertCancel)
                .negativeText(R.string.Cancel)
                .canceledOnTouchOutside(false)
                .input(hintStr, "", false, callback)
                .show();
    }
}
