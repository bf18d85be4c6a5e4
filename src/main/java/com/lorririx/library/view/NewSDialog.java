/*
 * Builds a styled dialog with an optional title, message and inserted view, a set of clickable
 * item texts and a cancel button, shown either centered or at the bottom of the screen. Builder
 * gathers settings through chained setters, and create() inflates the data-bound layout and
 * applies the style-dependent theme, gravity, orientation and backgrounds. It also wires each
 * click to the listeners, passing the dialog itself back. The dialog's own setMessage and setTitle
 * need the views that create() stores, and dismiss() hides the soft keyboard when an EditText
 * holds focus.
 */
package com.lorririx.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorririx.library.R;
import com.lorririx.library.databinding.SDialogBinding;
import com.lorririx.library.utils.AppUtil;

import java.util.ArrayList;

public class NewSDialog extends Dialog {
    private TextView cancelTv, messageTv, titleTv;
    /**
     * Kept so dismiss() can reach the input method service.
     */
    private Context context;

    public NewSDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Null unless the dialog came from Builder.create(), which assigns this and the other two view
     * fields.
     */
    public TextView getCancelTv () {
        return cancelTv;
    }

    /**
     * Requires a dialog from Builder.create(); with the constructor alone, messageTv is still null
     * here.
     */
    public void setMessage(String textMessage) {
        messageTv.setText(textMessage);
    }

    public void setTitle(String textTitle) {
        titleTv.setText(textTitle);
    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        View view = getCurrentFocus();
        // The keyboard is hidden only when the focused view is an EditText; any other focused view
        // skips straight to super.dismiss().
        if (context != null && view != null) {
            if (view instanceof EditText) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // Runs after the keyboard step, so the focused view's window token is read while the
        // dialog is still showing.
        super.dismiss();
    }

    /**
     * bottom picks the action-sheet theme, bottom gravity and a vertical item column; center picks
     * the other theme, centered gravity and a horizontal row.
     */
    public enum DialogStyle {
        bottom,
        center
    }

    /**
     * When set, the cancel button calls this instead of dismissing, so the listener must call
     * dismiss() itself if the dialog should close.
     */
    public interface OnCancelListener {
        void cancel(NewSDialog dialog);
    }

    public interface OnItemClickListener {
        /**
         * position is the index in addItem order, even in bottom style where the views are laid
         * out reversed.
         */
        void itemClick(NewSDialog dialog, int position);
    }

    public static class Builder {
        private String title;
        private String message;
        private String cancel_btnText;
        private OnCancelListener cancelListener;
        private OnItemClickListener itemListener;
        private int itemColor;
        private int cancelColor;
        private ArrayList<String> items;
        private Context context;
        private int textSize = 16;
        private int bpPadding = 8;
        private View insertView;
        /**
         * The 48 default is replaced in create() by 48dp converted to pixels, used as the item and
         * cancel height and as the width margin.
         */
        private int hight = 48;//px
        private DialogStyle style;

        public Builder(Context context) {
            this.context = context;
            items = new ArrayList<>();
            style = DialogStyle.center;
            // Default colors come from resources at construction; setItemColor and setCancelColor
            // override them.
            itemColor = context.getResources().getColor(R.color.warn_color);
            cancelColor = context.getResources().getColor(R.color.white);
        }

        public Builder setStyle(DialogStyle style) {
            this.style = style;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setInsetContent(View view) {
            this.insertView = view;
            return this;
        }

        public Builder setMessage(int message) {
            // The resource text is stored as a plain String.
            this.message = context.getText(message).toString();
            return this;
        }

        public Builder setTitle(int title) {
            this.title = context.getText(title).toString();
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * 内部按钮的padding
         */
        public Builder setPadding(int padding) {
            this.bpPadding = padding;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;

        }

        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        public Builder setItemListener(OnItemClickListener listener) {
            this.itemListener = listener;
            return this;
        }

        public Builder setCancel(String btnText) {
            this.cancel_btnText = btnText;
            return this;

        }

        public Builder setCancel(String btnText, OnCancelListener listener) {
            this.cancel_btnText = btnText;
            cancelListener = listener;
            return this;
        }

        public Builder setItemColor(int itemColor) {
            this.itemColor = itemColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public NewSDialog create() {
            // Recomputed on every create(), so a second call gives the same value rather than
            // compounding.
            hight = AppUtil.dip2Px(context, 48);
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NewSDialog dialog;
            dialog = new NewSDialog(context, style == DialogStyle.bottom ? R.style.ActionSheetDialogStyle : R.style.CustomProgressDialog);

            // Inflated without a parent; addContentView below attaches it with full width and
            // wrapped height.
            SDialogBinding sept = DataBindingUtil.inflate(inflater, R.layout.s_dialog, null, false);

            sept.clickLay.setBackgroundResource(style == DialogStyle.bottom ? R.drawable.shape_bottom3 : R.drawable.shape_bottom1);


            dialog.addContentView(sept.getRoot(), new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window win = dialog.getWindow();
            win.setGravity(style == DialogStyle.bottom ? Gravity.BOTTOM : Gravity.CENTER);
            // Content width is screen width minus 48dp; for a 1080px screen at density 3 that is
            // 1080 - 144 = 936px. The cast means the builder's context must be an Activity.
            sept.layout_2.setLayoutParams(new FrameLayout.LayoutParams((AppUtil.getScreenWidth((Activity) context) - hight), ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty or null title hides the view rather than showing blank space; the message
            // follows the same rule.
            if (!TextUtils.isEmpty(title)) {
                sept.title.setText(title);
                sept.title.setVisibility(View.VISIBLE);
            } else {
                sept.title.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(message)) {
                sept.message.setText(message);
                sept.message.setVisibility(View.VISIBLE);
            } else {
                sept.message.setVisibility(View.GONE);
            }
            if (insertView != null) {
                sept.messageRl.addView(insertView);
                sept.messageRl.setGravity(Gravity.CENTER);
            }
            sept.clickLay.setOrientation(style == DialogStyle.bottom ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // items is created in the constructor, so only the size check decides whether any item
            // views are made.
            if (items != null && items.size() != 0) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    TextView tv = new TextView(context);
                    tv.setText(items.get(i));
                    // The loop index is copied to a final local so each click listener reports its
                    // own position.
                    final int finalI = i;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemListener != null) {
                                itemListener.itemClick(dialog, finalI);
                            }
                        }
                    });
                    // Weight 1 splits the row evenly between items in the horizontal center
                    // layout.
                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            hight, 1f));
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(itemColor);
                    tv.setTextSize(textSize);
                    // In center style only the last item gets the right-edge background; every
                    // bottom-style item uses the middle one.
                    tv.setBackgroundResource((style != DialogStyle.bottom && i == size - 1)
                            ? R.drawable.select_center_right : R.drawable.select_center_middle);
                    tv.setPadding(bpPadding, bpPadding, bpPadding, bpPadding);
                    // Bottom style inserts each item at index 0, so items A, B, C show as C, B, A
                    // from top to bottom.
                    if (style == DialogStyle.bottom) {
                        sept.clickLay.addView(tv, 0);
                    } else {
                        sept.clickLay.addView(tv);
                    }

                }
            }
            // The text is still set below even when the button is hidden, so the later styling
            // runs either way.
            if (TextUtils.isEmpty(cancel_btnText)) {
                sept.cancelBtn.setVisibility(View.GONE);
            }
            sept.cancelBtn.setText(cancel_btnText);
            if (style == DialogStyle.bottom) {
                sept.cancelBtn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        hight, 1f));
                sept.clickLay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            sept.cancelBtn.setTextSize(textSize);
            sept.cancelBtn.setPadding(bpPadding, bpPadding, bpPadding, bpPadding);
            sept.cancelBtn.setTextColor(cancelColor);
            sept.cancelBtn.setBackgroundResource(style == DialogStyle.bottom ? R.drawable.select_bottom : R.drawable.select_center_left);
            sept.cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Without a cancel listener the button falls back to a plain dismiss, which
                    // also hides the keyboard.
                    if (cancelListener != null) {
                        cancelListener.cancel(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // These fields are set last, so getCancelTv, setMessage and setTitle work on the
            // returned dialog.
            dialog.cancelTv = sept.cancelBtn;
            dialog.messageTv = sept.message;
            dialog.titleTv = sept.title;
            return dialog;
        }
    }
}
