/*
 * Robolectric tests of the dashboard list: the licence dialog shown at start, accepting and
 * declining it, a row that opens its section, and row icons that load off the main thread and are
 * then cached. launch builds the activity from a launcher intent, drains the main looper and lays
 * the list out by hand so that its rows exist as child views for the tests to read. Work on other
 * threads is waited for with await, which keeps idling the looper so that results posted back to
 * the main thread reach the views.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest
{
	/** starts the dashboard as the launcher does, with its rows laid out */
	static MivorioDashboardActivity launch()
	{
		// A MAIN intent in the LAUNCHER category, so the activity starts as it would from the home
		// screen.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MivorioDashboardActivity activity = Robolectric.buildActivity(MivorioDashboardActivity.class, intent).setup().get();
		// Runs what the activity posted during setup, such as showing the dialog, before any test
		// looks at it.
		shadowOf(Looper.getMainLooper()).idle();
		// A manual layout 480 wide and 2000 tall gives the list room for its six rows, so
		// getChildAt can reach each of them.
		activity.getListView().layout(0, 0, 480, 2000);
		return activity;
	}

	/**
	 * The view with this id must be a TextView, or the cast throws ClassCastException.
	 */
	static String text(View row, int id)
	{
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** idles the main looper until the condition holds, for work done on background threads */
	static void await(java.util.function.BooleanSupplier condition) throws InterruptedException
	{
		// At most 100 rounds of 50 ms, about 5 seconds. Each round sleeps so a background thread
		// can finish, then idles the looper so anything it posted runs. The assert after the loop
		// fails the test if the condition never held.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void startShowsEulaThenTheRows()
	{
		MivorioDashboardActivity activity = launch();
		// The most recently shown dialog in this test, which here is the one opened during launch.
		AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(eula.isShowing());
		assertEquals(activity.getString(R.string.eula_title), shadowOf(eula).getTitle().toString());
		ListView list = activity.getListView();
		// Six rows in the adapter. The first is checked by title and subtitle, and the last by
		// title.
		assertEquals(6, list.getAdapter().getCount());
		assertEquals("Home", text(list.getChildAt(0), R.id.dashboard_title));
		assertEquals("Welcome page", text(list.getChildAt(0), R.id.dashboard_subtitle));
		assertEquals("About", text(list.getChildAt(5), R.id.dashboard_title));
	}

	@Test
	public void acceptStoresItSoALaterStartShowsNone() throws InterruptedException
	{
		MivorioDashboardActivity activity = launch();
		AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
		// The positive button accepts. Idling afterwards runs whatever the click posted.
		eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(eula.isShowing());
		assertFalse(activity.isFinishing());
		// The flag is polled with await rather than read once, because it may be stored after the
		// click returns.
		await(() -> PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("accepted_eula", false));
		// A second start must open no new dialog, so the latest dialog is still the same object as
		// the accepted one.
		launch();
		assertSame(eula, ShadowDialog.getLatestDialog());
	}

	@Test
	public void declineFinishesTheApp()
	{
		MivorioDashboardActivity activity = launch();
		AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
		eula.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(eula.isShowing());
		assertTrue(activity.isFinishing());
		// After a decline the flag stays unset.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("accepted_eula", false));
	}

	@Test
	public void aRowOpensItsSection()
	{
		MivorioDashboardActivity activity = launch();
		ListView list = activity.getListView();
		// Fifth row, position 4 and id 4. The intent it starts must name Gallery41968.
		list.performItemClick(list.getChildAt(4), 4, 4);
		assertEquals(Gallery41968.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void iconsArriveThroughTheLoaderThenFromTheCache() throws InterruptedException
	{
		ListView list = launch().getListView();
		// The icon view of row 2. Its drawable appears only once the loader has delivered it.
		ImageView icon = (ImageView) list.getChildAt(2).findViewById(R.id.dashboard_thumbnail);
		await(() -> icon.getDrawable() != null);
		// Once the icon is set, the tag is expected to be null, so the view is no longer marked as
		// waiting for a load.
		assertNull(icon.getTag());
		ListAdapter adapter = list.getAdapter();
		// A new row view for the same position, built with no convertView, must get its icon from
		// the cache at once, without any waiting.
		ImageView again = (ImageView) adapter.getView(2, null, list).findViewById(R.id.dashboard_thumbnail);
		assertNotNull(again.getDrawable());
		assertNull(again.getTag());
	}
}
