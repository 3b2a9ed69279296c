/*
 * An ad view that shows nothing. createView returns null, show returns false without touching the
 * container, and it reports itself disabled with layout id 0, so no layout is ever inflated.
 */
package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdView extends AdView
{
	@Override
	public final View createView(final LayoutInflater layoutInflater)
	{
		return null;
	}
	
	@Override
	protected final boolean isEnabled()
	{
		return false;
	}

	@Override
	public final boolean show(final Activity activity, final ViewGroup container, final AdPosition position)
	{
		return false;
	}

	@Override
	protected final boolean setupView(final View view) {
		return false;
	}

	@Override
	protected final int getLayoutResId()
	{
		return 0;
	}
}
