/*
 * Inflates the water_tank layout into this RelativeLayout and keeps its root, progress and image
 * views. setProgress resizes the progress view, and setUI swaps the root colour and the jar image
 * between dark and light; the two calls are independent.
 */
package com.dorbero.gastank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorbero.gastank.R;

/**
 * The water jar twin of VerticalTank: the water_tank layout, whose progress view's height (in
 * pixels) is the fill, under the water jar image.
 */
public class WaterTank extends RelativeLayout {

    private ImageView contentIv;
    private RelativeLayout rootRl;

    private View progressView;

    public WaterTank(Context context) {
        this(context, null);
    }

    public WaterTank(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.water_tank, this);
        rootRl = findViewById(R.id.root_rl);
        progressView = findViewById(R.id.progress);
        contentIv = findViewById(R.id.content_iv);
    }

    public void setProgress(int percent) {
        // Skips the resize when the inflated layout has no view with the progress id.
        if (progressView == null) {
            return;
        }
        // The cast needs the progress view's parent to be a RelativeLayout, else it throws
        // ClassCastException.
        LayoutParams progressLP = (LayoutParams) progressView.getLayoutParams();
        // The value is neither clamped nor scaled, so setProgress(50) gives a 50 px tall bar
        // whatever the jar's size.
        progressLP.height = percent;
        progressView.setLayoutParams(progressLP);
    }

    /**
     * Each branch pairs an opaque colour, black or white, with the matching jar image.
     */
    public void setUI(boolean isDark) {
        if (isDark) {
            rootRl.setBackgroundColor(0xFF000000);
            contentIv.setImageResource(R.mipmap.water_jar_dark);
        } else {
            rootRl.setBackgroundColor(0xFFFFFFFF);
            contentIv.setImageResource(R.mipmap.water_jar);
        }
    }
}
