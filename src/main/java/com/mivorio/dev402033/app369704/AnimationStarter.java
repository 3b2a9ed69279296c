/*
 * A Runnable posted to start an animation later. It holds the view weakly so the pending post does
 * not keep the view alive, and it skips views that were collected or set to GONE.
 */
package com.mivorio.dev402033.app369704;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable
{
	private final WeakReference viewRef;
	private final Animation animation;
	
	public AnimationStarter(final View view, final Animation anim)
	{
		viewRef = new WeakReference(view);
		animation = anim;
	}
	
	@Override
	public final void run()
	{
		final View view = (View)viewRef.get();
		if (view != null && animation != null)
			if (view.getVisibility() != View.GONE)
				view.startAnimation(animation);
	}
}
