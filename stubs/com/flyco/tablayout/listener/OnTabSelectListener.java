package com.flyco.tablayout.listener;

/**
 * Stand-in for OnTabSelectListener of FlycoTabLayout (not served by Maven Central): told when a tab
 * is chosen, or chosen again while it is already the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
