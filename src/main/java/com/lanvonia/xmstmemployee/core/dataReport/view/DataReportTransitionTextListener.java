/*
 * Styles each tab label as the indicator moves. A label counts as selected only once selectPercent
 * reaches 1, which makes it bold; every other state, including partway through a move, uses normal
 * weight. Both colours are white, so weight is the only visible change, and tab views must be
 * TextViews.
 */
package com.lanvonia.xmstmemployee.core.dataReport.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class DataReportTransitionTextListener implements Indicator.OnTransitionListener {

    int colorFg = Color.parseColor("#ffffff");
    int colorFgSelected = Color.parseColor("#ffffff");


    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = (TextView) view;
        if (selectPercent >= 1){
            textView.setTextColor(colorFgSelected);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            textView.setTextColor(colorFg);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
