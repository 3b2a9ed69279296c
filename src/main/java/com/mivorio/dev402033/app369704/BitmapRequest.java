package com.mivorio.dev402033.app369704;

/**
 * One queued bitmap load: the asset path and where to deliver it.
 */
final class BitmapRequest
{
	final BitmapLoader loader;
	final String url;
	final BitmapCallback callback;
	
	public BitmapRequest(final BitmapLoader servant, final String urlParam, final BitmapCallback call)
	{
		loader = servant;
		url = urlParam;
		callback = call;
	}
}
