/*
 * Adds its own full-size layout to the activity's content frame on show and removes it on dismiss,
 * so showing is simply whether that layout has a parent. The panel slides in and out, while the
 * backdrop appears and disappears at once. A dismiss in progress blocks further dismisses until
 * the layout is removed.
 */
package com.dorbero.battery.view.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorbero.battery.R;

/**
 * A picker panel that slides up from the bottom of the activity's window over a dimmed backdrop
 * (layout pickerview_layout_basepickerview: outmost_container holds content_container). Subclasses
 * inflate their own views into {@link #contentContainer}.
 */
public class BasePickerView {
    private final Context context;
    private final ViewGroup decorView;
    private final ViewGroup rootView;
    protected ViewGroup contentContainer;
    private boolean dismissing;
    private boolean cancelable;

    public BasePickerView(Context context) {
        this.context = context;
        // The cast needs the context to be an Activity. The content frame, not the whole decor,
        // becomes the parent.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflated against the content frame only for its layout params and not attached yet; show
        // attaches it.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pickerview_layout_basepickerview, decorView, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
    }

    public void show() {
        // Adding a view that already has a parent throws, so a second show is ignored.
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (dismissing || !isShowing()) {
            return;
        }
        dismissing = true;
        Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so it runs after the animation callback returns. dismissing is
                // reset there, so the picker can be shown and dismissed again.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(rootView);
                        dismissing = false;
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(out);
    }

    /**
     * Cancelable: a touch on the dimmed backdrop outside the panel closes the picker.
     */
    public BasePickerView setCancelable(boolean isCancelable) {
        cancelable = isCancelable;
        View outmost = rootView.findViewById(R.id.outmost_container);
        // Passing null clears an earlier touch listener when cancelable is turned off.
        outmost.setOnTouchListener(isCancelable ? new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The field is read at touch time. Returning false leaves the touch unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN && cancelable) {
                    dismiss();
                }
                return false;
            }
        } : null);
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
