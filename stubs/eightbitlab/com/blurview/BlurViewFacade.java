// Stand-in for BlurView 2.x (eightbitlab.com.blurview) BlurViewFacade: the settings chain returned by setupWith.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
