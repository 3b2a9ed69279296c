package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
    void navigate(ImageView view, boolean next) { }
}
