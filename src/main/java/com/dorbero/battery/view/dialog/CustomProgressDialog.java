/*
 * Loading dialog showing the library's view_loading layout that never closes on an outside touch;
 * the one-argument constructor uses the CustomProgressDialog style and lets the back key cancel
 * it, while the three-argument form lets callers choose both.
 */
package com.dorbero.battery.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.lorririx.library.R;

public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        this(context, true, R.style.CustomProgressDialog);
    }

    public CustomProgressDialog(Context context, boolean canable, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.view_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(canable);
    }
}
