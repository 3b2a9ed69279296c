/*
 * One queued load: the asset path the worker opens and the callback that receives the result,
 * which may be null.
 */
package com.mivorio.dev402033.app369704;

final class BitmapRequest
{
	final BitmapLoader loader;
	final String url;
	final BitmapCallback callback;
	
	public BitmapRequest(final BitmapLoader loaderParam, final String urlParam, final BitmapCallback callbackParam)
	{
		loader = loaderParam;
		url = urlParam;
		callback = callbackParam;
	}
}
