package com.dorbero.pbox.scamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for the pbox camera's shoot button (part of the camera stand-in): a short press, or a
 * long press that runs until released or until its longest time is reached.
 */
public class CameraProgressButton extends AppCompatButton {

    public interface Listener {
        void onShortPress();

        void onStartLongPress();

        void onEndLongPress();

        void onEndMaxProgress();
    }

    private Listener listener;
    private long maxProgressMs = 10_000L;
    private boolean longPress;
    private final Runnable startLong = () -> {
        longPress = true;
        if (listener != null) listener.onStartLongPress();
        postDelayed(this::reachMax, maxProgressMs);
    };

    public CameraProgressButton(Context context) {
        this(context, null);
    }

    public CameraProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(long ms) {
        maxProgressMs = ms;
    }

    private void reachMax() {
        if (longPress) {
            longPress = false;
            if (listener != null) listener.onEndMaxProgress();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(startLong, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startLong);
                if (longPress) {
                    longPress = false;
                    if (listener != null) listener.onEndLongPress();
                } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onShortPress();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
