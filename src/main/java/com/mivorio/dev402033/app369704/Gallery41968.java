package com.mivorio.dev402033.app369704;

import android.app.Activity;

public class Gallery41968 extends Activity {
    int thumbnailSize;
    boolean settingWallpaper;
    void setWallpaperBitmap() { }
}
