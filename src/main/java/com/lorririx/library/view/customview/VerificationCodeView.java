/*
 * Builds the digit boxes as TextViews in a horizontal LinearLayout and lays a transparent,
 * cursorless EditText over them. A TextWatcher drains every edit of that EditText into the boxes
 * and empties it again, so the boxes array is the only store of digits. getInputContent joins the
 * boxes, and updateBackgrounds derives the focused box from that length after each change.
 */
package com.lorririx.library.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorririx.library.R;

/**
 * Code input of a fixed number of digits (icv_et_number, default 4), one box per digit. A
 * transparent EditText over the boxes takes the keyboard input: each typed digit fills the next
 * empty box and calls InputCompleteListener.inputComplete(); the delete key clears the last filled
 * box and calls deleteContent(). getInputContent() is the digits entered so far. The next box to
 * fill shows icv_et_bg_focus, the others icv_et_bg_normal; icv_et_pwd shows dots instead of digits.
 */
public class VerificationCodeView extends RelativeLayout {

    /**
     * Added before et, so et is drawn above it and receives the touches.
     */
    private final LinearLayout containerEt;
    private final EditText et;
    private final TextView[] textViews;
    /**
     * Templates only: updateBackgrounds gives each box its own copy.
     */
    private final Drawable bgFocus;
    private final Drawable bgNormal;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView, defStyleAttr, 0);
        int number = a.getInteger(R.styleable.VerificationCodeView_icv_et_number, 4);
        // Used for both width and height, so the boxes are square; 48 dp is 144 px at density 3.
        int width = a.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, (int) (48 * density));
        Drawable divider = a.getDrawable(R.styleable.VerificationCodeView_icv_et_divider_drawable);
        float textSize = a.getDimension(R.styleable.VerificationCodeView_icv_et_text_size, 18 * density);
        int textColor = a.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK);
        Drawable focus = a.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_focus);
        Drawable normal = a.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_normal);
        boolean pwd = a.getBoolean(R.styleable.VerificationCodeView_icv_et_pwd, false);
        a.recycle();
        // The library drawables are used when the XML leaves these attributes out.
        bgFocus = focus != null ? focus : ContextCompat.getDrawable(context, R.drawable.shape_icv_et_bg_focus);
        bgNormal = normal != null ? normal : ContextCompat.getDrawable(context, R.drawable.shape_icv_et_bg_normal);

        containerEt = new LinearLayout(context);
        containerEt.setOrientation(LinearLayout.HORIZONTAL);
        containerEt.setGravity(Gravity.CENTER);
        // Dividers go only between boxes, not before the first or after the last.
        containerEt.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        containerEt.setDividerDrawable(divider != null ? divider : ContextCompat.getDrawable(context, R.drawable.shape_divider_identifying));
        textViews = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(textColor);
            if (pwd) {
                tv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            containerEt.addView(tv, new LinearLayout.LayoutParams(width, width));
            textViews[i] = tv;
        }
        addView(containerEt, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        et = new EditText(context);
        et.setBackgroundColor(Color.TRANSPARENT);
        et.setTextColor(Color.TRANSPARENT);
        et.setCursorVisible(false);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps a single edit, such as a paste, at the box count: pasting 6 digits into 4 boxes
        // keeps the first 4.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        // et covers the whole view, so a tap anywhere on the boxes lands on the EditText.
        LayoutParams etParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(et, etParams);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                if (input.isEmpty()) {
                    return;
                }
                // Clearing et runs afterTextChanged again with empty text, and the check above
                // ends that call at once. et therefore never keeps text, and each later key
                // arrives as a fresh edit.
                et.setText("");
                // Characters go through setText in order, so a pasted "123" fills three boxes and
                // fires inputComplete three times; characters beyond the last box are dropped
                // there.
                for (int i = 0; i < input.length(); i++) {
                    setText(String.valueOf(input.charAt(i)));
                }
            }
        });
        et.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Because et is always empty, the delete key has no text of its own to remove and
                // is handled here. Only ACTION_DOWN counts, so one press clears one box rather
                // than two.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDelete();
                    // Consuming the event keeps et from handling the delete key as well.
                    return true;
                }
                return false;
            }
        });
        updateBackgrounds();
    }

    /**
     * Puts one digit into the next empty box; with every box filled the digit is dropped.
     */
    private void setText(String digit) {
        // Scanning from the first box makes digits fill left to right with no gaps.
        for (TextView tv : textViews) {
            if (tv.getText().length() == 0) {
                tv.setText(digit);
                updateBackgrounds();
                if (inputCompleteListener != null) {
                    inputCompleteListener.inputComplete();
                }
                return;
            }
        }
    }

    private void onKeyDelete() {
        // Scans from the end so the last filled box is cleared; if every box is empty, nothing
        // changes and deleteContent is not called.
        for (int i = textViews.length - 1; i >= 0; i--) {
            if (textViews[i].getText().length() > 0) {
                textViews[i].setText("");
                updateBackgrounds();
                if (inputCompleteListener != null) {
                    inputCompleteListener.deleteContent();
                }
                return;
            }
        }
    }

    private void updateBackgrounds() {
        // The number of filled boxes is the index of the next box to fill. With all boxes filled,
        // next equals the box count, so no box gets bgFocus.
        int next = getInputContent().length();
        for (int i = 0; i < textViews.length; i++) {
            Drawable bg = (i == next ? bgFocus : bgNormal);
            // newDrawable().mutate() gives every box a separate drawable instead of one instance
            // shared by all of them.
            textViews[i].setBackground(bg == null ? null : bg.getConstantState().newDrawable().mutate());
        }
    }

    /**
     * The digits entered so far, in box order.
     */
    public String getInputContent() {
        StringBuilder sb = new StringBuilder();
        for (TextView tv : textViews) {
            // Empty boxes add nothing and filled boxes are contiguous from the left, so the
            // result's length is the filled count. With icv_et_pwd, the text is still the digits,
            // since the transformation only changes what is shown.
            sb.append(tv.getText());
        }
        return sb.toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Both callbacks run once per single-digit change, after the boxes and backgrounds are
     * updated, so getInputContent() inside them already reflects that change.
     */
    public interface InputCompleteListener {

        void inputComplete();

        void deleteContent();
    }
}
