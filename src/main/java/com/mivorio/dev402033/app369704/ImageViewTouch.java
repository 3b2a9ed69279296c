package com.mivorio.dev402033.app369704;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {
    float zoomScale = 1F;
    boolean scaling;
    int zoomState;
    final ValueAnimator animation = new ValueAnimator();
    public ImageViewTouch(Context context, AttributeSet attrs) { super(context, attrs); }
    float getScale() { return 1F; }
    float getMaxZoom() { return 1F; }
    float computeZoom(float scale, float maxZoom) { return 1F; }
    void zoomAnimated(float scale, float x, float y, float duration) { }
    void fling(float vx, float vy) { }
    static void longPress() { }
}
