package com.mivorio.dev402033.app369704;

import android.support.v4.app.FragmentActivity;

public class Gallery41968_Content extends FragmentActivity {
    boolean overlayVisible = true;
    int viewerOption;
    boolean settingWallpaper;
    void setWallpaperBitmap() { }
}
