/*
 * Adds one decorative ImageView per call at a random point in a ring around the center of a
 * ViewGroup.
 */
package com.lorririx.library.binding.viewgroup;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ViewAdpter {
    public static void addView(ViewGroup viewGroup, int addView, int addDrawRes) {
        int width = viewGroup.getWidth();
        int height = viewGroup.getHeight();
        // Adds an image only while addView exceeds the child count and the width is at least 300,
        // which keeps the ring below non-empty. Before layout the width is 0, so nothing is added.
        if (addView > viewGroup.getChildCount() && width / 2 - 100 >= 50) {
            ImageView imageView = new ImageView(viewGroup.getContext());
            imageView.setImageResource(addDrawRes);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int cx = width / 2;
            int cy = height / 2;
            int x, y;
            int dis;
            // 随机取点，直到它离中心的距离落在 [50, width / 2 - 100] 内
            do {
                // Both ring radii come from the width: a width of 400 allows distances of 50 to
                // 100 from the center.
                x = (int) (cx * Math.random() * 2);
                y = (int) (cy * Math.random() * 2);
                int dx = cx - x;
                int dy = cy - y;
                dis = (int) Math.sqrt(dx * dx + dy * dy);
            } while (dis > width / 2 - 100 || dis < 50);
            // The margins shift the point 40 px up and left, and they take effect only when the
            // parent is a RelativeLayout.
            layoutParams.leftMargin = x - 40;
            layoutParams.topMargin = y - 40;
            viewGroup.addView(imageView, layoutParams);
        }
    }

}
