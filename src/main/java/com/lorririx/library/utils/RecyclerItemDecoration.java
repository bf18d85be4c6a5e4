/*
 * Offsets each grid cell of a RecyclerView from its adapter position and the column count given to
 * the constructor: the column decides the left and right insets, and whether the cell is past the
 * first row decides the top inset.
 */
package com.lorririx.library.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: horizontalSpace px between the columns, verticalSpace px between the rows,
 * none on the outer edges.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int columns;

    public RecyclerItemDecoration(int horizontalSpace, int verticalSpace, int columns) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % columns;
        // The gap is split by column so every cell loses the same width. With 30 px and 3 columns,
        // columns 0, 1 and 2 get left/right of 0/20, 10/10 and 20/0, so each inner gap sums to 30.
        outRect.left = column * horizontalSpace / columns;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / columns;
        outRect.top = position >= columns ? verticalSpace : 0;
    }
}
