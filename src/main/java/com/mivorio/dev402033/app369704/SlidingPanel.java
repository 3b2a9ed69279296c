package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * The overlay panel that slides in and out at the bottom of a photo; its visibility survives a
 * configuration change.
 */
public class SlidingPanel extends LinearLayout {
    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the panel in.
     */
    final void show() {
        // Does nothing when already visible, so a repeated show does not restart the slide.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            // Made visible before the slide starts, so the slide up from one panel height below is
            // drawn.
            startAnimation(slide(1F, 0F));
        }
    }

    /**
     * Slides the panel out; PanelHideListener hides it at the end of the slide.
     */
    final void hide() {
        // The panel stays VISIBLE until the slide out ends, so a second hide during the slide
        // starts it over.
        if (getVisibility() == VISIBLE) {
            Animation animation = slide(0F, 1F);
            animation.setAnimationListener(new PanelHideListener(this));
            startAnimation(animation);
        }
    }

    /**
     * A vertical slide between the given multiples of the panel's height.
     */
    private static Animation slide(float fromY, float toY) {
        // With RELATIVE_TO_SELF, 1 is one panel height: 1 to 0 slides in from just below, 0 to 1
        // slides out.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.visibility = getVisibility();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds only for state made by onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // This runs after the fragment's onCreateView, which is why the fragment sets the
        // visibility again in onStart.
        setVisibility(savedState.visibility);
    }

    /**
     * The panel's saved visibility.
     */
    static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        int visibility;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, byte unused) {
            super(in);
            visibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the super state, the order in which SavedState(Parcel, byte) reads it
            // back.
            out.writeInt(visibility);
        }
    }
}
