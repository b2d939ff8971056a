/*
 * Colors an indicator tab's text by how far it is selected: gray while partly or not selected, and
 * blue only once fully selected, with no blend in between.
 */
package com.lanvonia.xmstmemployee.core.member.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class MemberTransitionTextListener implements Indicator.OnTransitionListener {


    int colorFg = Color.parseColor("#666666");
    int colorFgSelected = Color.parseColor("#07b1fb");

    public MemberTransitionTextListener() {
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        // The cast assumes every tab view is a TextView; any other view throws ClassCastException.
        TextView textView = (TextView) view;

        if (selectPercent >= 1) {
            textView.setTextColor(colorFgSelected);
        } else {
            textView.setTextColor(colorFg);
        }
    }

}
