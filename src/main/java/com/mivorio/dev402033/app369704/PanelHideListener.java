package com.mivorio.dev402033.app369704;

import android.view.View;
import android.view.animation.Animation;

/**
 * An internal listener to update the visibility at the end of the hiding animation.
 */
final class PanelHideListener implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelHideListener(SlidingPanel slidingPanel) {
        panel = slidingPanel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The panel leaves the layout once the hide animation finishes.
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
