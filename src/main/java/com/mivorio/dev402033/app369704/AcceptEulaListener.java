package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.content.DialogInterface;

/** this listener starts an async task that records the EULA acceptance and then dismisses the dialog */
final class AcceptEulaListener implements android.content.DialogInterface.OnClickListener
{		
	final private Activity activity;

	AcceptEulaListener(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The preference is written asynchronously, so the dialog closes without waiting for the
		// write.
		new EulaAcceptTask(activity).execute();
		
		dialog.dismiss();
	}
}
