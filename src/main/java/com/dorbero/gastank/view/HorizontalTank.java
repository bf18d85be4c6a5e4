/*
 * Composite tank view that inflates the horizontal_tank layout into itself and keeps its root,
 * progress and image children. setProgress resizes the progress child, and setUI switches between
 * a black background with the dark jar and a white background with the light jar.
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
 * Every constructor inflates the layout and sets the view fields.
 */
public class HorizontalTank extends RelativeLayout {
    private ImageView contentIv;
    private RelativeLayout rootRl;
    private View progressView;
    public HorizontalTank(Context context) {
        // Delegates to the two-argument constructor so the layout is inflated only once.
        this(context, null);
    }

    public HorizontalTank(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.horizontal_tank,this);
        rootRl = findViewById(R.id.root_rl);
        progressView = findViewById(R.id.progress);
        contentIv = findViewById(R.id.content_iv);
    }

    public HorizontalTank(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.horizontal_tank,this);
        rootRl = findViewById(R.id.root_rl);
        progressView = findViewById(R.id.progress);
        contentIv = findViewById(R.id.content_iv);
    }

    /**
     * Writes the value straight into the progress view's layout height in pixels, not as a
     * percentage. 0 collapses the view, and -1 or -2 would mean MATCH_PARENT or WRAP_CONTENT. The
     * cast needs the progress view's parent to be a RelativeLayout.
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
     * Sets the background color and the jar image together, so the theme stays consistent.
     */
    public void setUI(boolean isDark){
        if(isDark){
           rootRl.setBackgroundColor(0xFF000000);
           contentIv.setImageResource(R.mipmap.horizontal_jar_dark);
        }else{
            rootRl.setBackgroundColor(0xFFFFFFFF);
            contentIv.setImageResource(R.mipmap.horizontal_jar);
        }

    }
}
