/*
 * Gates both ViewPager touch paths with one flag. While the flag is false, touches go only to the
 * pages' own views and the pager never starts a drag itself.
 */
package com.lorririx.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (setScrollable(false)); pages then change only
 * through setCurrentItem, e.g. from a bottom menu.
 */
public class CustomScrollViewPager extends ViewPager {

    private boolean isScrollable = true;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.isScrollable = scrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super means that, while swiping is off, the pager never
        // takes a drag away from its children and keeps no drag state.
        return isScrollable && super.onInterceptTouchEvent(ev);
    }
}
