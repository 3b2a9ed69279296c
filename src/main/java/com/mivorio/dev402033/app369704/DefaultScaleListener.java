package com.mivorio.dev402033.app369704;

/**
 * Dummy gesture listener that simply returns true on all events. 
 */
public class DefaultScaleListener implements ScaleListener
{
	/** always return true for attempted event */
	@Override
	public boolean onScale(TwoFingerScaleDetector detector)
	{
		// Always consumes the scale event without changing anything.
		return true;
	}
}
