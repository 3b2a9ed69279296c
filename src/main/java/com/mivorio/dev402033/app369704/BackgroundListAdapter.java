/*
 * List adapter that lets DashboardAdapter build each row, then picks that row's background
 * drawable from its position and the row count. When styleMode or minItems is 0, every row gets
 * the default selector. In stretched mode only the first row differs from the rest. Otherwise each
 * row gets a single, top, middle or bottom shape.
 */
package com.mivorio.dev402033.app369704;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter wrapper to render the background depending on the position and style attributes.
 */
public final class BackgroundListAdapter extends DashboardAdapter {
    private int styleMode = 0;
    private int minItems = 3;
    private int defaultBackgroundRes = R.drawable.dash_list_selector_holo_light_000;
    private int topStretchedRes = R.drawable.selector_panel_list_top_when_stretched_000;
    private int middleStretchedRes = R.drawable.selector_panel_list_middle_when_stretched_000;
    private int singleRes = R.drawable.selector_panel_list_single_000;
    private int topRes = R.drawable.selector_panel_list_top_000;
    private int middleRes = R.drawable.selector_panel_list_middle_000;
    private int bottomRes = R.drawable.selector_panel_list_bottom_000;
    private boolean stretched;

    public BackgroundListAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A null row from the superclass is handed back without any background set.
        if (view == null) {
            return view;
        }
        if (styleMode == 0 || minItems == 0) {
            view.setBackgroundResource(defaultBackgroundRes);
            return view;
        }
        // In stretched mode there is no bottom shape: every row after the first uses the stretched
        // middle drawable.
        if (stretched) {
            if (position == 0) {
                view.setBackgroundResource(topStretchedRes);
                return view;
            }
            view.setBackgroundResource(middleStretchedRes);
            return view;
        }
        // Example with 3 rows: position 0 gets topRes, 1 gets middleRes and 2 gets bottomRes. With
        // 1 row, position 0 gets singleRes instead.
        if (position == 0) {
            if (super.getCount() == 1) {
                view.setBackgroundResource(singleRes);
                return view;
            }
            view.setBackgroundResource(topRes);
            return view;
        }
        if (position == super.getCount() - 1) {
            view.setBackgroundResource(bottomRes);
            return view;
        }
        view.setBackgroundResource(middleRes);
        return view;
    }
}
