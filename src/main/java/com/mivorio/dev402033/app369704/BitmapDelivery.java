/*
 * The bitmap worker posts this to the loader's handler, so the callback runs on the handler's
 * thread with the freshly decoded drawable. Requests without a callback are dropped.
 */
package com.mivorio.dev402033.app369704;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable
{
	final BitmapWorker worker;
	final BitmapRequest request;
	final BitmapDrawable drawable;

	BitmapDelivery(final BitmapWorker workerParam, final BitmapRequest requestParam, final BitmapDrawable drawableParam)
	{
		worker = workerParam;
		request = requestParam;
		drawable = drawableParam;
	}

	@Override
	public final void run()
	{
		if (request.callback != null)
			request.callback.onBitmapLoaded(drawable);
	}
}
