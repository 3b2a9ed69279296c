package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class PhotoPagerImageView extends ImageViewTouch {
    public PhotoPagerImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    void setImageBitmapReset(Bitmap bitmap) { }
}
