package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.content.DialogInterface;

/** this listener causes a dialog to cancel and the activity to finish */
final class ExitOnClickListener implements android.content.DialogInterface.OnClickListener
{
	final private Activity activity;

	ExitOnClickListener(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The dialog is cancelled before the activity finishes, so it is not left attached to a
		// finishing window.
		dialog.cancel();
		
		activity.finish();
	}
}
