/*
 * Runs as a test but asserts nothing. It looks up the package's launcher activity through the
 * package manager, starts it by class name, and prints its title, any dialog still showing with
 * its two buttons, and each list row's title and subtitle. It expects the launched activity to
 * have a ListView with android.R.id.list whose rows hold dashboard_title and dashboard_subtitle.
 */
package com.mivorio.dev402033.app369704;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app under Robolectric as Android's launcher does and prints what its screen shows (see README). */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws ClassNotFoundException
	{
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first match. An empty result makes get(0) throw IndexOutOfBoundsException.
		ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
		intent.setClassName(launcher.packageName, launcher.name);
		// Loads the class named in the manifest. asSubclass throws ClassCastException if that
		// class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Started " + launcher.name + " (\"" + activity.getTitle() + "\")");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Prints only a dialog that is still showing, since the latest dialog may already have
		// been dismissed.
		if (dialog != null && dialog.isShowing())
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage()
					+ "\n  [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
		ListView list = activity.findViewById(android.R.id.list);
		// Laid out by hand as in DashboardTest, so the rows exist as children to print.
		list.layout(0, 0, 480, 2000);
		for (int i = 0; i < list.getChildCount(); i++)
			System.out.println("Row " + i + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.dashboard_title)).getText()
					+ " - " + ((TextView) list.getChildAt(i).findViewById(R.id.dashboard_subtitle)).getText());
	}
}
