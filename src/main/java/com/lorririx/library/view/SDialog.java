/*
 * Builds a Dialog subclass in one of three forms: a bottom action sheet, a centered message box,
 * or a bare container for a caller-supplied view. The nested Builder collects title, message,
 * custom view, item labels, cancel text and listeners. Its create() picks a theme from the style,
 * inflates the matching data-binding layout, fills in only non-empty text, adds one clickable row
 * per item and wires the cancel button. Only the bottom and center branches store the inflated
 * title, message and cancel views on the dialog, and setTitle, setMessage and the getters work
 * through those views.
 */
package com.lorririx.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.lorririx.library.databinding.DialogCustomCenterBinding;
import com.lorririx.library.databinding.LayoutTextBinding;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;

public class SDialog extends Dialog {


    /**
     * Set by Builder.create() to the layout's cancel button in bottom and center styles; stays
     * null in empty style.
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
     * Replaces the text of the inflated message view, so the dialog must have been built with
     * bottom or center style.
     */
    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * Keeps the spans, and links in them respond to taps because create() gives messageTv a
     * LinkMovementMethod.
     */
    public void setMessage(Spanned messageSpanned) {
        messageTv.setText(messageSpanned);
    }

    private TextView titleTv;
    private TextView messageTv;

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getMessageTv() {
        return messageTv;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) and writes into the inflated title view instead of
     * the window title.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public SDialog(Context context) {
        super(context);
    }

    public SDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * bottom uses ActionSheetDialogStyle with bottom gravity; center and empty use
     * CustomProgressDialog, and empty shows only the view given to setContentView.
     */
    public enum DialogStyle {
        bottom, center, empty
    }

    /**
     * The position is the zero-based index of the item in the order the items were added.
     */
    public interface OnItemClickListener {
        /**
         * 点击
         *
         * @param dialog
         * @param position 位置
         */
        void itemClick(SDialog dialog, int position);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String message;
        private View view;
        private OnItemClickListener listener;
        private ArrayList<String> items;
        /**
         * create() sets this on the cancel button only when it is non-empty, so an empty value
         * leaves the layout's own text.
         */
        private String cancel_btnText = "取消";
        /**
         * When set, the cancel button calls this listener instead of dismissing, so the listener
         * must dismiss the dialog itself if that is wanted.
         */
        private DialogInterface.OnCancelListener negativeButtonClickListener;
        private boolean isAddTip;

        private int itemColor;
        private int cancelColor;
        private DialogStyle style;
        private int textSize = 16;
        private int bpPadding = 8;

        /**
         * Row height in pixels for item rows; create() overwrites the default with 48dp converted
         * by AppUtil.dip2Px.
         */
        private int hight = 48;

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Reads both text colors from resources and starts with an empty item list and the center
         * style.
         */
        public Builder(Context context) {
            this.context = context;
            this.items = new ArrayList<String>();
            this.style = DialogStyle.center;
            itemColor = context.getResources().getColor(R.color.x_text_color_black);
            cancelColor = context.getResources().getColor(R.color.x_text_color_black);
            style = DialogStyle.center;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        //是否添加提示
        public Builder isAddTip(boolean isAddTip) {
            this.isAddTip = isAddTip;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // The resource text is stored as a plain String.
            this.message = context.getText(message).toString();
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the listView items message
         */
        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        /**
         * Set the listView items message
         */
        public Builder addItem(String... item) {
            for (int i = 0; i < item.length; i++) {
                items.add(item[i]);
            }
            return this;
        }

        /**
         * Set the content view
         */
        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        //点击事件
        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        //取消
        public Builder setCancel(String cancel) {
            this.cancel_btnText = cancel;
            return this;
        }

        //取消
        public Builder setCancel(String cancel, DialogInterface.OnCancelListener negativeButtonClickListener) {
            this.cancel_btnText = cancel;
            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        /**
         * Builds a new dialog on each call, converting the row height and text size to pixels
         * first.
         */
        public SDialog create() {
            hight = AppUtil.dip2Px(context, 48.0F);
            textSize = AppUtil.dip2Px(context, 14.0F);
            final SDialog dialog;
            // This branch uses only the content view; title, message, items, cancel text and the
            // tip flag are ignored.
            if (style == DialogStyle.empty) {
                dialog = new SDialog(context, R.style.CustomProgressDialog);
                dialog.addContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            } else {

                dialog = new SDialog(context, style == DialogStyle.bottom ? R.style.ActionSheetDialogStyle : R.style.CustomProgressDialog);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (style == DialogStyle.bottom) {
                    DialogCustomBottomBinding layout = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_bottom, null, false);
                    // Empty strings are skipped, so the text defined in the layout file stays
                    // visible.
                    if (!TextUtils.isEmpty(title)) layout.title.setText(title);
                    if (!TextUtils.isEmpty(message)) layout.message.setText(message);
                    if (!TextUtils.isEmpty(cancel_btnText)) layout.cancelBtn.setText(cancel_btnText);
                    if (view != null) layout.messageRl.addView(view);
                    // Called even with no items, which is harmless because addItem returns at once
                    // on an empty list.
                    addItem(dialog, layout.layout_2);
                    // 取消按钮
                    layout.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        // The listener receives the dialog as its DialogInterface, the same one
                        // later handed to item listeners.
                        public void onClick(View v) {
                            if (negativeButtonClickListener != null) {
                                negativeButtonClickListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });

                    dialog.addContentView(layout.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    dialog.cancelTv = layout.cancelBtn;
                    dialog.messageTv = layout.message;
                    // Needed so that links inside a Spanned message passed to setMessage can be
                    // tapped.
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.titleTv = layout.title;

                } else {

                    DialogCustomCenterBinding layout = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_center, null, false);
                    if (!TextUtils.isEmpty(title)) layout.title.setText(title);
                    if (!TextUtils.isEmpty(message)) layout.message.setText(message);
                    if (!TextUtils.isEmpty(cancel_btnText)) layout.cancelBtn.setText(cancel_btnText);
                    if (view != null) layout.messageRl.addView(view);

                    // This check gives the same result as the early return inside addItem.
                    if (items != null && items.size() != 0) {
                        addItem(dialog, layout.layout_2);
                    }

                    layout.cancelBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (negativeButtonClickListener != null) {
                                negativeButtonClickListener.onCancel(dialog);
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });

                    dialog.addContentView(layout.getRoot(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    dialog.cancelTv = layout.cancelBtn;
                    dialog.messageTv = layout.message;
                    dialog.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
                    dialog.titleTv = layout.title;
                    // The tip image exists only in the center layout and is shown when
                    // isAddTip(true) was called.
                    layout.tipIv.setVisibility(isAddTip ? View.VISIBLE : View.GONE);
                }
                // Done after the content is added, placing the window at the bottom edge for
                // action sheets and centered otherwise.
                dialog.getWindow().setGravity(style == DialogStyle.bottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            return dialog;
        }

        /**
         * Adds one inflated text row per item label to the given LinearLayout. Every row shares a
         * single params object: full width, hight pixels tall and weight 1.
         */
        private void addItem(final SDialog dialog, LinearLayout item) {
            if (items == null || items.size() == 0) {
                return;
            }
            int size = items.size();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, hight, 1.0f
            );

            for (int i = 0; i < size; i++) {
                LayoutTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_text, null, false);
                binding.tv.setText(items.get(i));
                // A final copy of the loop index, so each click listener reports its own position
                // rather than the final value of i.
                final int f = i;
                binding.tv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Without a listener a tap does nothing, and even with one the dialog
                        // stays open unless the listener dismisses it.
                        if (listener != null) {
                            listener.itemClick(dialog, f);
                        }
                    }
                });
                binding.getRoot().setLayoutParams(params);
                item.addView(binding.getRoot());
            }
        }
    }
}
