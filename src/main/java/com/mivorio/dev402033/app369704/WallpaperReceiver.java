package com.mivorio.dev402033.app369704;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** this class is used to filter out the order broadcasted message */
final class WallpaperReceiver extends BroadcastReceiver
{
	final private Gallery41968 gallery;
	
	private WallpaperReceiver(Gallery41968 gallery)
	{
		super();		
		
		this.gallery = gallery;
	}
	
	/** accessor constructor used by the gallery activity */
	WallpaperReceiver(Gallery41968 gallery, byte unused)
	{
		this(gallery);
	}
	
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// Broadcasts are ignored unless the gallery is currently setting a wallpaper.
		if(gallery.settingWallpaper)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();		
			// The toast is shown before setWallpaperBitmap is called.
			gallery.setWallpaperBitmap();
		}
	}
}
