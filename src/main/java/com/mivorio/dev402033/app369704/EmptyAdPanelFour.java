/*
 * AdView subclass that displays nothing. show and setupView return false without touching their
 * arguments, createView returns null, and isEnabled reports false.
 */
package com.mivorio.dev402033.app369704;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Empty panel to suppress any ad display.
 */
public final class EmptyAdPanelFour extends AdView {
    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdPosition adPosition) {
        return false;
    }

    @Override
    protected final boolean setupView(View view) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        // Returns 0, which is never a valid Android resource id, so no layout is named.
        return 0;
    }
}
