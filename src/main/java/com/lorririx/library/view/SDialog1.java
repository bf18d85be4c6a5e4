/*
 * Builds dialogs in three layouts (a bottom action sheet, a centered box, or a bare
 * caller-supplied view) through a fluent Builder, then exposes the title, message and cancel views
 * of the inflated layout so callers can change them after creation. The Builder collects the
 * title, message, item strings, an optional content view and listeners. create() picks the theme
 * and layout by style, fills bound views only where values are non-empty, adds one clickable row
 * per item and wires the cancel button. Only the bottom and center styles assign the dialog's view
 * fields; with the empty style they stay null.
 */
package com.lorririx.library.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorririx.library.R;
import com.lorririx.library.databinding.DialogCustomBottomBinding;
import com.lorririx.library.databinding.DialogCustomCenter1Binding;
import com.lorririx.library.databinding.LayoutTextBinding;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;

public class SDialog1 extends Dialog {

    /**
     * Set by create() to the layout's cancel button for the bottom and center styles; it stays
     * null for the empty style.
     */
    private TextView cancelTv;

    private LinearLayout clickLay;


    public TextView getCancelTv() {
        return cancelTv;
    }



    public LinearLayout getClickLay() {
        return clickLay;
    }


    /**
     * Requires a dialog built with the bottom or center style, since only those assign messageTv.
     */
    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * Clickable spans in the text respond to taps because create() gives messageTv a
     * LinkMovementMethod.
     */
    public void setMessage(Spanned message) {
        messageTv.setText(message);
    }



    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getMessageTv() {
        return messageTv;
    }

    private TextView titleTv;

    private TextView messageTv;

    /**
     * A String argument resolves to this overload rather than Dialog's setTitle(CharSequence), so
     * it writes the layout's title view, not the window title.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }


    public SDialog1(Context context) {
        super(context);
    }

    /**
     * themeResId selects the window style; create() passes one of two styles depending on
     * DialogStyle.
     */
    public SDialog1(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Collects settings through chained setters; nothing is inflated until create(), and each
     * create() call builds a new dialog from the current values.
     */
    public static class Builder {
        private Context context;
        private int textSize;
        private int bpPadding;
        private String title;
        private String message;
        /**
         * Default cancel label; create() skips an empty value, so the layout's own button text
         * stays.
         */
        private String cancel_btnText = "取消";
        private ArrayList<String> items;
        private int itemColor;
        private int cancelColor;
        private OnItemClickListener itemListener;
        private View view;
        private OnCancelListener cancelListener;
        /**
         * Row height for item rows; the constructor value is replaced in create() by 48dp
         * converted to pixels.
         */
        private int hight;
        private DialogStyle style;

        private boolean isAddTip;
        /**
         * Defaults to the center style, with item and cancel colors read from resources at
         * construction.
         */
        public Builder(Context context) {
            textSize = 16;
            bpPadding = 8;
            this.hight = 48;
            this.context = context;
            this.items = new ArrayList<>();
            this.style = DialogStyle.center;
            this.itemColor = context.getResources().getColor(R.color.dialog_item);
            this.cancelColor = context.getResources().getColor(R.color.dialog_cancel);
            this.style = DialogStyle.center;
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder isAddTip(boolean isAddTip) {
            this.isAddTip = isAddTip;
            return this;
        }

        /**
         * Resolves a string resource and drops any styling through toString().
         */
        public Builder setMessage(int message) {
            this.message = context.getText(message).toString();
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder addItem(String item) {
            this.items.add(item);
            return this;
        }

        /**
         * Items are appended in argument order, and that order sets the index later passed to the
         * item listener.
         */
        public Builder addItem(String... item) {
            for (int i = 0; i < item.length; i++) {
                this.items.add(item[i]);
            }
            return this;
        }


        /**
         * For bottom and center styles this view goes inside messageRl; for the empty style it is
         * the entire dialog content.
         */
        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        /**
         * The listener gets the dialog and the zero-based item index; a tap on an item does not
         * dismiss the dialog by itself.
         */
        public Builder setOnItemClickListener(OnItemClickListener l) {
            this.itemListener = l;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel_btnText = cancel;
            return this;
        }

        /**
         * With a listener set, the cancel button calls it instead of dismissing, so the listener
         * must dismiss if it wants the dialog closed.
         */
        public Builder setCancel(String cancel, OnCancelListener l) {
            this.cancel_btnText = cancel;
            this.cancelListener = l;
            return this;
        }

        public SDialog1 create() {
            // Pixel sizes are recomputed on every call from fixed dp values, replacing the
            // constructor defaults.
            hight = AppUtil.dip2Px(context, 48.0F);
            textSize = AppUtil.dip2Px(context, 14.0F);
            final SDialog1 dialog;
            // The empty style skips the title, message, item and cancel wiring; only the content
            // view and theme apply.
            if (style == DialogStyle.empty) {
                dialog = new SDialog1(context, R.style.CustomProgressDialog);
                dialog.addContentView(view, new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {
                // The bottom style takes ActionSheetDialogStyle, and the center and empty styles
                // take CustomProgressDialog.
                dialog = new SDialog1(context, style == DialogStyle.bottom ? R.style.ActionSheetDialogStyle : R.style.CustomProgressDialog);
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (style == DialogStyle.bottom) {
                    DialogCustomBottomBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_custom_bottom, null, false);

                    // 添加标题
                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }

                    // 添加内容
                    if (!TextUtils.isEmpty(message)) {
                        binding.message.setText(message);
                    }
                    // 添加底部按钮
                    if (!TextUtils.isEmpty(cancel_btnText)) {
                        binding.cancelBtn.setText(cancel_btnText);
                    }
                    // Called without a size check here; addItem returns early on an empty list,
                    // matching the center branch's explicit check.
                    addItem(dialog, binding.layout_2);
                    if (this.view != null) {
                        binding.messageRl.addView(view);
                    }
                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (cancelListener != null) {
                                cancelListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    // Storing the inflated views lets the getters, setTitle and setMessage reach
                    // them after create() returns.
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.titleTv = binding.title;
                } else {
                    DialogCustomCenter1Binding binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_custom_center1, null, false);
                    // 添加标题
                    if (!TextUtils.isEmpty(title)) {
                        binding.title.setText(title);
                    }

                    // 添加内容
                    if (!TextUtils.isEmpty(message)) {
                        binding.message.setText(message);
                    }
                    // 添加底部按钮
                    if (!TextUtils.isEmpty(cancel_btnText)) {
                        binding.cancelBtn.setText(cancel_btnText);
                    }
                    if (this.view != null) {
                        binding.messageRl.addView(view);
                    }
                    if (items != null && items.size() != 0) {
                        addItem(dialog, binding.layout_2);
                    }


                    binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (cancelListener != null) {
                                cancelListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.addContentView(binding.getRoot(), new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    dialog.cancelTv = binding.cancelBtn;
                    dialog.messageTv = binding.message;
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.titleTv = binding.title;

                    // Only the center layout has the tip image; it is shown only when isAddTip was
                    // set.
                    binding.tipIv.setVisibility(isAddTip ? View.VISIBLE : View.GONE);
                }
                // Bottom anchors the window to the screen bottom and center centers it; the empty
                // branch never reaches this, so its theme's gravity stays.
                dialog.getWindow().setGravity(style == DialogStyle.bottom ? Gravity.BOTTOM : Gravity.CENTER);


            }
            return dialog;
        }

        /**
         * Inflates one row per item, each full width and hight pixels tall with weight 1. For
         * items "A","B", two rows are added and tapping "B" passes index 1.
         */
        private void addItem(final SDialog1 dialog, LinearLayout layout) {
            if (items == null || items.size() == 0) {
                return;
            }
            int length = items.size();
            LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < length; i++) {

                LayoutTextBinding binding = DataBindingUtil.inflate(inflater2, R.layout.layout_text, null, false);
                binding.tv.setText(items.get(i));
                // The anonymous listener needs an effectively final copy of the loop index.
                int finalI = i;
                binding.tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemListener != null) {
                            itemListener.itemClick(dialog, finalI);
                        }
                    }
                });

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        hight, 1);
                binding.getRoot().setLayoutParams(layoutParams);
                // Rows are appended after any existing children of the layout, in list order.
                layout.addView(binding.getRoot());
            }
        }
    }

    public interface OnItemClickListener {
        void itemClick(SDialog1 dialog, int position);
    }

    public enum DialogStyle {
        bottom,
        center,
        empty
    }
}
