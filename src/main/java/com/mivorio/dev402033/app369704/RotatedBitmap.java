package com.mivorio.dev402033.app369704;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A simple bitmap storing the bitmap with its given rotation.
 */
public final class RotatedBitmap {
    Bitmap bitmap;
    int rotation;
    int width; // width of the original bitmap
    int height; // height of the original bitmap
    int rotatedWidth; // computed rotated width
    int rotatedHeight; // computed rotated height

    /**
     * Creates a holder for the given bitmap and rotation in degrees.
     */
    public RotatedBitmap(Bitmap bitmap, int rotation) {
        // Rotations are reduced modulo 360, so 450 becomes 90; the sign of negative input is kept,
        // so -90 stays -90.
        this.rotation = (rotation % 360);
        setBitmap(bitmap);
    }

    public final int getRotation() {
        return rotation % 360;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap leaves the earlier sizes unchanged.
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            computeBounds();
        }
    }

    /**
     * Rotates the bitmap's rectangle about its center and stores the bounding box; at 90 degrees,
     * 200 by 100 gives 100 by 200.
     */
    final void computeBounds() {
        Matrix matrix = new Matrix();
        matrix.preTranslate(-(width / 2), -(height / 2));
        matrix.postRotate(rotation);
        matrix.postTranslate((width / 2), (width / 2));
        RectF rect = new RectF(0.0F, 0.0F, width, height);
        matrix.mapRect(rect);
        rotatedWidth = ((int) rect.width());
        rotatedHeight = ((int) rect.height());
    }
}
