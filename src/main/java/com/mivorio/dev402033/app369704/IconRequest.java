/*
 * The icon index and callback are public fields, set after construction.
 */
package com.mivorio.dev402033.app369704;

final class IconRequest
{
	final IconLoader loader;
	public int iconId;
	public DrawableCallback callback;

	IconRequest(final IconLoader loaderParam)
	{
		loader = loaderParam;
	}
}
