// Stand-in for BlurView 2.x (eightbitlab.com.blurview) BlurAlgorithm: blurs a bitmap in place.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
