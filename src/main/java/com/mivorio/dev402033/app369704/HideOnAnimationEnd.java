/*
 * Animation listener that holds its view only through a WeakReference, so a running animation does
 * not keep a discarded view reachable. When the animation ends, it applies the stored visibility,
 * which the constructor always sets to GONE.
 */
package com.mivorio.dev402033.app369704;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Sets the view to GONE when the animation ends, if the view is still referenced.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference viewRef;
    final int visibility;

    public HideOnAnimationEnd(View view) {
        viewRef = new WeakReference(view);
        visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View target = (View) viewRef.get();
        // If the view was collected before the animation ended, nothing is changed.
        if (target != null) {
            target.setVisibility(visibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
