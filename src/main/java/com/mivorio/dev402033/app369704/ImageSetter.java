package com.mivorio.dev402033.app369704;

/**
 * Applies the held bitmap and its rotation to the image view.
 */
final class ImageSetter implements Runnable {
    final ImageViewTouchBase base;
    final RotatedBitmap bitmapHolder;
    final boolean resetView;

    ImageSetter(ImageViewTouchBase base, RotatedBitmap bitmapHolder, boolean resetView) {
        this.base = base;
        this.bitmapHolder = bitmapHolder;
        this.resetView = resetView;
    }

    @Override
    public final void run() {
        // The rotation is read through getRotation, so it is reduced modulo 360.
        base.setImageBitmap(bitmapHolder.bitmap, bitmapHolder.getRotation(), resetView);
    }
}
