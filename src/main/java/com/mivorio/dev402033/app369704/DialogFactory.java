package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.app.Dialog;

/** creates the dialogs of the custom pages */
final class DialogFactory
{
	/** dialog 0: a plain dialog of the given activity */
	static Dialog createDialog(Activity activity)
	{
		// Each call builds a new dialog; none is reused.
		return new Dialog(activity);
	}
}
