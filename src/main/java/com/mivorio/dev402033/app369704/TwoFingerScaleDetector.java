package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks the state of a two-finger scale gesture using the supplied {@link MotionEvent}s:
 * the spans between the two pointers, their focus point, pressures and the time between events.
 */
public final class TwoFingerScaleDetector
{

    MotionEvent previousEvent;
    private MotionEvent currentEvent;

    /**
     * Span, focus and pressure fields are recomputed by update from the current and previous
     * events.
     */
    private float currentSpan;
    private float previousSpanX;
    private float previousSpanY;
    private float currentSpanX;
    private float currentSpanY;
    private float previousSpan;
    float initialSpan;
    float currentPressure;
    float previousPressure;
    long timeDelta;

    float edgeSlop;

    boolean inProgress;
    float anchorX;
    float anchorY;
    float focusX;
    float focusY;
    boolean handled;

    ScaleListener listener;
    Context context;

    /**
     * Creates a TwoFingerScaleDetector with the supplied listener. 
     
     @param context the application's context
     @param listener the listener invoked for all the callbacks
     */
    public TwoFingerScaleDetector(Context context, ScaleListener listener)
    {
        ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;

        edgeSlop = config.getScaledEdgeSlop();
    }


    /** screen x coordinate of the second pointer */
    static float getSpanX(MotionEvent ev)
    {
        // Adds the first pointer's offset from local to raw coordinates to the second
        // pointer's local x; needs at least two pointers.
        return ev.getRawX() - ev.getX() + ev.getX(1);
    }

    /** screen y coordinate of the second pointer */
    static float getSpanY(MotionEvent ev)
    {
        return ev.getRawY() - ev.getY() + ev.getY(1);
    }

    void reset()
    {
        // MotionEvents obtained here are pooled and must be recycled exactly once.
        if(previousEvent != null)
        {
            previousEvent.recycle();
            previousEvent = null;
        }
        if(currentEvent != null)
        {
            currentEvent.recycle();
            currentEvent = null;
        }
        handled = false;
        inProgress = false;
    }


    public float getCurrentSpan()
    {
        // -1 marks the span as not yet computed; the length is worked out lazily and cached.
        // Example: span 3 by 4 gives 5.
        if(currentSpan == -1)
        {
            return currentSpan = (float)Math.sqrt(currentSpanX * currentSpanX + currentSpanY * currentSpanY);
        }
        return currentSpan;
    }

    public float getPreviousSpan()
    {
        if(previousSpan == -1)
        {
            return previousSpan = (float)Math.sqrt(previousSpanX * previousSpanX + previousSpanY * previousSpanY);
        }
        return previousSpan;
    }

    private void extractCurrentProperties(MotionEvent curr, MotionEvent prev)
    {

        // Pressure is the sum over the two pointers, so events need at least two pointers.
        currentPressure = curr.getPressure(0) + curr.getPressure(1);
        previousPressure = prev.getPressure(0) + prev.getPressure(1);

        currentSpan = -1;
        previousSpan = -1;
        initialSpan = -1;

        float px0 = prev.getX(0);
        float py0 = prev.getY(0);
        float px1 = prev.getX(1);
        float py1 = prev.getY(1);
        float cx0 = curr.getX(0);
        float cy0 = curr.getY(0);
        float cx1 = curr.getX(1);
        float cy1 = curr.getY(1);

        float cvx = cx1 - cx0;
        float cvy = cy1 - cy0;

        previousSpanX = px1 - px0;
        previousSpanY = py1 - py0;

        currentSpanX = cvx;
        currentSpanY = cvy;

        // The focus is the midpoint of the two pointers: x0 = 100 and x1 = 300 give 200.
        focusX = cvx * 0.5f + cx0;
        focusY = cvy * 0.5f + cy0;

        timeDelta = curr.getEventTime() - prev.getEventTime();
    }

    void update(MotionEvent event)
    {
        if(currentEvent != null)
        {
            currentEvent.recycle();
        }

        // A copy is taken because the caller's event may be recycled after dispatch.
        currentEvent = MotionEvent.obtain(event);
        // previousEvent must already be set; a null previous event throws here.
        extractCurrentProperties(currentEvent, previousEvent);
    }
}
