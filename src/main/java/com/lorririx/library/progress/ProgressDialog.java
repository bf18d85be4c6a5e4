package com.lorririx.library.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorririx.library.R;

/**
 * Loading dialog of the screen base: an animated indicator and a line of text. With a timing it
 * closes itself after that many milliseconds; without one it stays until dismissed.
 */
public class ProgressDialog extends Dialog {

    private String text;
    private final int timing;
    private TextView textTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public ProgressDialog(Context context, String text) {
        this(context, text, 0);
    }

    public ProgressDialog(Context context, String text, int timing) {
        super(context, R.style.CustomProgressDialog);
        this.text = text;
        this.timing = timing;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        textTv = findViewById(R.id.text);
        setContext(text);
    }

    /**
     * Replaces the text; an empty text hides the line.
     */
    public void setContext(String text) {
        this.text = text;
        if (textTv != null) {
            textTv.setText(text);
            textTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
        if (timing > 0) {
            handler.removeCallbacks(autoDismiss);
            handler.postDelayed(autoDismiss, timing);
        }
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        super.dismiss();
    }
}
