/*
 * Each layout pass attaches and measures every item, wrapping to a new row when an item would
 * cross the right padding. scrollY and contentHeight carry the scroll offset and the total row
 * height from onLayoutChildren to scrollVerticallyBy, which clamps scrolling to the content.
 */
package com.dorbero.pbox.view.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a RecyclerView's items out in rows, left to right, starting a new row when the next item
 * does not fit the width; the list scrolls vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int scrollY;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        // Starting scrollY above the top keeps the scroll position across a relayout.
        int y = getPaddingTop() - scrollY;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // The x check lets an item wider than the row sit alone in a row. With width 300 and
            // items of 120, the third starts at 240, would end at 360, and wraps.
            if (x + w > getPaddingLeft() + width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Adding scrollY back and removing the top padding leaves the height of all rows.
        contentHeight = y + rowHeight + scrollY - getPaddingTop();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        // With content 1000 and visible 400, max is 600; at scrollY 550 a dy of 100 moves only 50,
        // and the smaller return tells RecyclerView the edge was reached.
        int max = Math.max(0, contentHeight - visible);
        int target = Math.max(0, Math.min(max, scrollY + dy));
        int moved = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
