/*
 * Shows a non-cancelable license dialog when an activity starts as a main or launcher entry and
 * the stored acceptance flag is still false, then sets up ads for any non-null activity.
 */
package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class EulaChecker {
	public static void checkEula(Activity activity) {
		if (activity != null) {
			boolean dialogNeeded = false;
			Intent intent = (activity != null) ? activity.getIntent() : null;
			if (intent != null) {
				// Only show the EULA when the activity was opened from the launcher
				dialogNeeded = dialogNeeded || intent.hasCategory(Intent.CATEGORY_LAUNCHER);
				String action = intent.getAction();
				// An ACTION_MAIN action also qualifies, even without the launcher category.
				dialogNeeded = dialogNeeded || (action != null && action.equals(Intent.ACTION_MAIN));
			}
			if (dialogNeeded) {
				final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
				// A missing key reads as false, so the dialog appears until something stores true.
				dialogNeeded = !prefs.getBoolean("accepted_eula", false);
				if (dialogNeeded) {
					// With cancel disabled, the back key cannot dismiss it; the two buttons are
					// the way out.
					final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
						.setTitle(R.string.eula_title)
						.setMessage(R.string.eula_text)
						.setCancelable(false);
					builder.setIcon(R.drawable.ic_launcher_icon);
					final AlertDialog alert = builder.setPositiveButton(R.string.accept, new AcceptEulaListener(activity))
						.setNegativeButton(R.string.decline, new ExitOnClickListener(activity))
						.create();
					alert.show();
				}
			}
			// Runs as soon as show() returns, without waiting for the user's choice, and also when
			// no dialog appeared.
			AdHelper.initialize();
		}
	}
}
