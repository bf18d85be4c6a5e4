/*
 * Shows a titleless dialog with a password field, an OK button and a cancel icon, and hands the
 * result to a listener. Construction inflates the layout, binds the views and wires the clicks.
 * Neither click closes the dialog, so the caller must call dismiss(), which first hides the soft
 * keyboard.
 */
package com.dorbero.balance.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbero.balance.R;

public class PasswordDialog extends Dialog {

    private Context context;
    private TextView okTv;
    private ImageView mCancelIv;

    private EditText passwordEt;

    /**
     * The listener is read at click time, so it can be set after construction; while it is null
     * both clicks do nothing.
     */
    public void setOnclickListener(PasswordDialog.onClickListener listener) {
        this.listener = listener;
    }

    private PasswordDialog.onClickListener listener;

    public interface onClickListener {
        void onClick(String password);

        void onCancel();
    }

    public PasswordDialog(@NonNull Context context) {
        super(context, R.style.fullDialog);
        this.context = context;
        init(context);
    }

    /**
     * requestWindowFeature must run before setContentView, and setContentView before initView, or
     * findViewById finds no views.
     */
    private void init(Context context) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, which leaves the window background
        // transparent.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.b_password_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
        mCancelIv = findViewById(R.id.cancel_iv);
        passwordEt = findViewById(R.id.password_et);
    }

    private void initData() {

    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The text is passed as typed, including empty input; no check happens here.
                    listener.onClick(passwordEt.getText().toString());
                }
            }
        });
        mCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss() while the focused field's window token is
        // still valid.
        View view = getCurrentFocus();
        if (context != null && view != null) {
            if (view instanceof EditText) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
        super.dismiss();
    }
}
