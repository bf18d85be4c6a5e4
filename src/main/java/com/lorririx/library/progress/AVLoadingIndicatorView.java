package com.lorririx.library.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.lorririx.library.R;
import com.lorririx.library.view.loading.LoadingIndicatorView;

/**
 * Loading animation of the progress dialog and the search and upgrade screens. Attributes:
 * indicator_colors (the colour of the bars) and indicators (the animation's name; the bar wave is
 * the one animation there is, so every name shows it). It runs while shown, like
 * LoadingIndicatorView.
 */
public class AVLoadingIndicatorView extends LoadingIndicatorView {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorViews, defStyleAttr, 0);
        setIndicatorColor(a.getColor(R.styleable.AVLoadingIndicatorViews_indicator_colors, Color.WHITE));
        a.recycle();
    }
}
