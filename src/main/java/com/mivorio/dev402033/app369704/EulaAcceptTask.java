package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

/** this async task stores the EULA acceptance preference in the background to avoid blocking the GUI */
final class EulaAcceptTask extends AsyncTask<Void,Void,Void>
{
	final private Context context;
	
	EulaAcceptTask(Context context)
	{
		super();
		
		this.context = context;
	}

	@Override
	protected final Void doInBackground(Void... params)
	{
		// commit writes synchronously, which is why it runs on a background thread.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("accepted_eula", true).commit();
		
		return null;
	}
}
