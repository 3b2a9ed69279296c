package com.mivorio.dev402033.app369704;

/**
 * Receives each step of a pinch.
 */
interface ZoomScaleListener {
    /**
     * @param scaleFactor the ratio of the fingers' span to the span at the step before
     * @param focusX      the x of the point between the fingers
     * @param focusY      the y of the point between the fingers
     */
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
