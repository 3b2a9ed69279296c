package com.mivorio.dev402033.app369704;

/**
 * The listener for receiving notifications when scale gestures occur.
 */
public interface ScaleListener
{
    /**
     * Primary scale event, in which the gesture should handle the event
     * 
     * @param detector detector that contains state for a
     *                 scale transform corresponding to the event being processed
     * @return <code>true</code> if the event was handled, <code>false</code> otherwise
     */
	boolean onScale(TwoFingerScaleDetector detector);
}
