package com.mivorio.dev402033.app369704;

/**
 * Applies pinch scale changes to the image view.
 */
final class ZoomAnimationListener implements ZoomScaleListener {
    final ImageViewTouch touchView;

    /**
     * @param imageView the associated image view
     */
    private ZoomAnimationListener(ImageViewTouch imageView) {
        touchView = imageView;
    }

    /**
     * Creates a new zoom listener.
     *
     * @param imageTouchView the image view to react on zoom changes
     * @param unused         only tells this constructor apart from the private one
     */
    ZoomAnimationListener(ImageViewTouch imageTouchView, byte unused) {
        this(imageTouchView);
    }

    @Override
    public final boolean onScale(float scaleFactor, float focusX, float focusY) {
        // The scaling flag makes a long press during the pinch skip its long click.
        touchView.scaling = true;
        // For example, a zoom of 2.0 and a factor of 1.1 give 2.2 before clamping.
        float zoomScaleValue = touchView.zoomScale * scaleFactor;
        float zoom = Math.min(touchView.getMaxZoom(), Math.max(zoomScaleValue, 0.9F));
        touchView.zoomAt(zoom, focusX, focusY);
        // The stored zoom uses the same bounds as the applied zoom, so the next step starts from
        // the shown scale.
        touchView.zoomScale = Math.min(touchView.getMaxZoom(), Math.max(zoom, 0.9F));
        touchView.zoomState = 1;
        touchView.invalidate();
        return true;
    }
}
