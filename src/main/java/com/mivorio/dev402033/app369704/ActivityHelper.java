package com.mivorio.dev402033.app369704;

import android.app.Activity;

/** work that every screen does at the end of its onCreate */
final class ActivityHelper
{
	/** has the maximum texture size measured, once for the app */
	static void onCreate(Activity activity)
	{
		// Each screen calls this last in onCreate, after its content view is set.
		ImageUtils.determineMaxTextureSize(activity);
	}
}
