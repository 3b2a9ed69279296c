/*
 * Checks under Robolectric that the about screen shows its text and its three links, that tapping
 * a link starts a view of that link's url, and that a tap with nothing to open the url shows the
 * link error as a toast. launch sets up the activity and idles the main looper so that posted work
 * has run before any assertion, and text reads a TextView's text by id.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
	/** starts the about screen as the dashboard does */
	static About37173 launch()
	{
		About37173 about = Robolectric.buildActivity(About37173.class, new Intent(RuntimeEnvironment.getApplication(), About37173.class)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return about;
	}

	static String text(About37173 about, int id)
	{
		return ((TextView) about.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTextsAndOpensEachLink()
	{
		About37173 about = launch();
		assertEquals(about.getString(R.string.about_text), text(about, R.id.about_text));
		// Each row holds a link's view id, the string it must show and the url its tap must open,
		// read below as link[0], link[1] and link[2].
		int[][] links = { { R.id.about_builder_link, R.string.about_builder_link, R.string.about_builder_url },
				{ R.id.about_website_link, R.string.about_website_link, R.string.about_website_url },
				{ R.id.about_privacy_link, R.string.about_privacy_link, R.string.about_privacy_url } };
		for (int[] link : links)
		{
			assertEquals(about.getString(link[1]), text(about, link[0]));
			about.findViewById(link[0]).performClick();
			Intent view = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(about.getString(link[2]), view.getDataString());
		}
	}

	@Test
	public void linkWithNoBrowserSaysSo()
	{
		About37173 about = launch();
		// With checkActivities on, Robolectric fails a start whose intent resolves to no activity,
		// so the privacy link's tap must end in the error toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		about.findViewById(R.id.about_privacy_link).performClick();
		assertEquals(about.getString(R.string.about_link_error), ShadowToast.getTextOfLatestToast());
	}
}
