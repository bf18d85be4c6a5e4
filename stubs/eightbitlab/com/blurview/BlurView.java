// Stand-in for BlurView 2.x (eightbitlab.com.blurview) BlurView: a FrameLayout that draws, under its children,
// a blurred copy of what the root view shows behind it (drawn at 1/8 scale, blurred, scaled back up), then an
// overlay colour.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor;
    private boolean capturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        root = rootView;
        algorithm = blurAlgorithm;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // the root is being drawn into our bitmap: leave ourselves out
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, (int) (getWidth() / SCALE)), h = Math.max(1, (int) (getHeight() / SCALE));
            // A new bitmap is made and the root redrawn each time this view draws; BlurView itself
            // keeps one bitmap and refreshes it from a pre-draw listener on the root.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            int[] rootXy = new int[2], ourXy = new int[2];
            root.getLocationInWindow(rootXy);
            getLocationInWindow(ourXy);
            c.scale(1 / SCALE, 1 / SCALE);
            c.translate(rootXy[0] - ourXy[0], rootXy[1] - ourXy[1]);
            capturing = true;
            try {
                root.draw(c);
            } finally {
                capturing = false;
            }
            bitmap = algorithm.blur(bitmap, radius / SCALE);
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }
}
