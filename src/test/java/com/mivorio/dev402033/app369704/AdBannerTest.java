/*
 * Checks under Robolectric the static banner of a custom page and the slide-out of a StaticAdPanel
 * shown at AdPosition.DOWN. pageBanner starts a page as the dashboard does and finds the banner
 * inside its content layout. The first two tests check that banner's visibility, height, tap
 * intent and error toast. The last test shows a panel in a bare activity, so its timing is checked
 * apart from any page.
 */
package com.mivorio.dev402033.app369704;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest
{
	static final String URL = "http://www.appbuilder.example/?utm_source=static_banner&utm_medium=app&utm_campaign=builder_app";

	/** starts a custom page as the dashboard does and returns its banner */
	static View pageBanner()
	{
		Activity page = Robolectric.buildActivity(Custompage181856.class, new Intent(RuntimeEnvironment.getApplication(), Custompage181856.class)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return page.findViewById(R.id.contentLayout).findViewById(R.id.adView);
	}

	@Test
	public void pageShowsBannerThatOpensItsUrl()
	{
		View banner = pageBanner();
		// NONE schedules no slide-out
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(View.VISIBLE, banner.getVisibility());
		// 50dp at the default mdpi
		assertEquals(50, banner.getHeight());
		banner.performClick();
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(URL, view.getDataString());
	}

	@Test
	public void bannerTapWithNoBrowserShowsError()
	{
		View banner = pageBanner();
		// Makes an intent with no activity to take it fail, so the banner's tap finds no browser
		// and must show the error toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		banner.performClick();
		assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downSlidesBannerOutAfterTwentySeconds()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout container = new LinearLayout(activity);
		activity.setContentView(container);
		new StaticAdPanel(URL).show(activity, container, AdPosition.DOWN);
		View banner = container.getChildAt(0);
		// At 19 s the banner must still show; the next 2 s take the clock to 21 s, past the
		// slide's end at 20.5 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, banner.getVisibility());
		// the slide starts at 20 s and lasts half a second
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, banner.getVisibility());
	}
}
