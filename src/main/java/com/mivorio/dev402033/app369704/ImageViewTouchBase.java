package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    final Handler handler = new Handler();
    public ImageViewTouchBase(Context context, AttributeSet attrs) { super(context, attrs); }
    void setImageBitmap(Bitmap bitmap, int rotation, boolean reset) { }
    void zoomAt(float scale, float x, float y) { }
    void translateBy(float dx, float dy) { }
    RectF getCenter() { return new RectF(); }
    void scrollBy(float dx, float dy) { }
}
