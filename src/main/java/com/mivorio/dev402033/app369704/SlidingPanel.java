package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
    public SlidingPanel(Context context, AttributeSet attrs) { super(context, attrs); }

    static class SavedState extends View.BaseSavedState {
        SavedState(Parcel in, byte unused) { super(in); }
    }
}
