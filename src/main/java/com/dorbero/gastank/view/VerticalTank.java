/*
 * Composite tank view that inflates the vertical_tank layout and exposes a progress bar set by raw
 * height plus a light or dark theme switch, in the same way as HorizontalTank.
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
 * The (Context) and (Context, AttributeSet) constructors inflate the layout; the three-argument
 * one leaves all view fields null.
 */
public class VerticalTank extends RelativeLayout {

    private ImageView contentIv;
    private RelativeLayout rootRl;

    private View progressView;

    public VerticalTank(Context context) {
        // Delegates to the two-argument constructor, which does the inflation.
        this(context, null);
    }

    public VerticalTank(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.vertical_tank,this);

        rootRl = findViewById(R.id.root_rl);

        progressView = findViewById(R.id.progress);
        contentIv = findViewById(R.id.content_iv);


    }

    public VerticalTank(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value becomes the progress view's layout height in pixels. The method returns early when
     * that view was not found or the layout was never inflated.
     */
    public void setProgress(int percent){

        if(progressView==null){
            return;
        }

        LayoutParams progressLP = (LayoutParams) progressView.getLayoutParams();
        progressLP.height =percent ;
        progressView.setLayoutParams(progressLP);
    }

    /**
     * Unlike setProgress, this dereferences rootRl and contentIv without a check, so it relies on
     * a constructor that inflated the layout.
     */
    public void setUI(boolean isDark){
        if(isDark){
            rootRl.setBackgroundColor(0xFF000000);
            contentIv.setImageResource(R.mipmap.vertical_jar_dark);
        }else{
            rootRl.setBackgroundColor(0xFFFFFFFF);
            contentIv.setImageResource(R.mipmap.vertical_jar);
        }

    }


}
