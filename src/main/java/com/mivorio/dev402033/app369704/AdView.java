/*
 * Base for ad views. Subclasses supply a layout id, an enabled flag and setupView. show inflates
 * the layout through createView and adds it to the container. For UP or DOWN positions it also
 * schedules a slide-out animation 20 seconds later.
 */
package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdView
{
	boolean active = false;
	AdOwner owner;

	/**
	 * Returns null when the subclass is disabled, the inflater is null or inflation yields
	 * nothing; setupView's boolean result is ignored.
	 */
	public View createView(final LayoutInflater layoutInflater)
	{
		View result = null;
		final int layoutResId = getLayoutResId();
		if (isEnabled() && layoutInflater != null)
		{
			// Inflated with no parent, so show attaches the view itself with addView.
			result = layoutInflater.inflate(layoutResId, null);
			if (result != null)
				setupView(result);
		}

		return result;
	}

	protected abstract boolean isEnabled();

	public boolean show(final Activity activity, final ViewGroup container, final AdPosition position)
	{
		boolean result = false;
		if (activity != null && container != null)
		{
			final LayoutInflater inflater = activity.getLayoutInflater();
			final View view = createView(inflater);
			if (view != null)
			{
				container.addView(view);
				final TranslateAnimation animation;
				Handler handler;
				// position must not be null, because a switch on a null enum throws
				// NullPointerException. Other positions add the view without any animation.
				switch (position)
				{
					case DOWN:
						if (ActivityChecks.canAnimate(activity))
						{
							// new Handler() binds to the calling thread's Looper, so show must run
							// on a thread that has one.
							handler = new Handler();
							// Slides the view on Y from 0 to 1 times its own height, moving it
							// down over 500 ms with acceleration.
							animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1));
							animation.setAnimationListener(new HideOnAnimationEnd(view));
							handler.postDelayed(new AnimationStarter(view, animation), 20000);
						}
					break;
					case UP:
						if (ActivityChecks.canAnimate(activity))
						{
							handler = new Handler();
							// The same slide toward -1, moving the view up by its own height.
							animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1));
							animation.setAnimationListener(new HideOnAnimationEnd(view));
							handler.postDelayed(new AnimationStarter(view, animation), 20000);
						}
					break;
					default:
					break;
				}
				// true once the view is added, whether or not an animation was scheduled.
				result = true;
			}
		}

		return result;
	}

	protected abstract boolean setupView(View view);

	protected abstract int getLayoutResId();
}
