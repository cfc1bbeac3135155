/*
 * Handles pinch zoom for a ZoomableImageView whose public fields hold all the state. onScaleBegin
 * sets touchMode to 2. onScale multiplies currentScale by the gesture's factor only when the
 * result stays strictly between minScale and maxScale; it then recomputes the pan limits and
 * post-scales the view's matrix.
 */
package ui.zoom;

import android.view.ScaleGestureDetector;

import ir.lanrodor.businessrobotandroid.presentation.util.ZoomableImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableImageView zoomableImageView;

    public ZoomScaleListener(ZoomableImageView zoomableImageView) {
        this.zoomableImageView = zoomableImageView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        float nextScale = this.zoomableImageView.currentScale * scaleFactor;
        // Both bounds are strict, so a step landing exactly on a bound is ignored: current 2.0,
        // factor 1.5 and max 3.0 gives 3.0, and nothing changes.
        if (nextScale < this.zoomableImageView.maxScale && nextScale > this.zoomableImageView.minScale) {
            this.zoomableImageView.currentScale = nextScale;
            float width = this.zoomableImageView.getWidth();
            float height = this.zoomableImageView.getHeight();
            // Each pan limit is how far the scaled image overruns the view, and it goes negative
            // when the image is smaller: width 500 at scale 1.5 in a 1000-wide view gives -250.
            this.zoomableImageView.maxTranslateX = (this.zoomableImageView.imageWidth * this.zoomableImageView.currentScale) - width;
            this.zoomableImageView.maxTranslateY = (this.zoomableImageView.imageHeight * this.zoomableImageView.currentScale) - height;
            // While the scaled image does not overflow the view, zoom around the view's center
            if ((this.zoomableImageView.imageWidth * this.zoomableImageView.currentScale) <= width || (this.zoomableImageView.imageHeight * this.zoomableImageView.currentScale) <= height) {
                this.zoomableImageView.matrix.postScale(scaleFactor, scaleFactor, width / 2.0f, height / 2.0f);
            } else {
                // Once both scaled dimensions exceed the view, the zoom follows the fingers' focus
                // point instead.
                this.zoomableImageView.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }
        }
        // Returning true even for a rejected step marks the event handled, so the detector
        // restarts its factor instead of piling up the discarded motion.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on delivering scale events for this gesture.
        this.zoomableImageView.touchMode = 2;
        return true;
    }
}
