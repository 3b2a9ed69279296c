package com.mivorio.dev402033.app369704;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** this class is used to filter out the order broadcasted message */
final class WallpaperContentReceiver extends BroadcastReceiver
{
	final private Gallery41968_Content content;
	
	private WallpaperContentReceiver(Gallery41968_Content content)
	{
		super();
		
		this.content = content;
	}
	
	/** accessor constructor used by the content activity */
	WallpaperContentReceiver(Gallery41968_Content content, byte unused)
	{
		this(content);
	}
	
	@Override
	public final void onReceive(Context context, android.content.Intent intent)
	{
		// Broadcasts are ignored unless the content activity is currently setting a wallpaper.
		if(content.settingWallpaper)
		{
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();		
			// The toast is shown before setWallpaperBitmap is called.
			content.setWallpaperBitmap();
		}
	}
}
