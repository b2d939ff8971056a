/*
 * Styles indicator tab labels as the selection moves. A tab whose selectPercent is at least 1 gets
 * dark, fake-bold 15dp text. Any other tab, including one partway through a transition such as
 * 0.6, gets grey, regular 13dp text, with no blending between the two.
 */
package com.lanvonia.xmstmemployee.core.homepage.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class HomeNearStationTransitionTextListener implements Indicator.OnTransitionListener {

    int colorFg = Color.parseColor("#999999");
    int colorFgSelected = Color.parseColor("#333333");

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        // The cast assumes every tab view given to this listener is a TextView; any other view
        // type throws ClassCastException.
        TextView textView = (TextView) view;
        TextPaint paint = textView.getPaint();
        if (selectPercent >= 1) {
            textView.setTextColor(colorFgSelected);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            paint.setFakeBoldText(true);
        } else {
            textView.setTextColor(colorFg);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            paint.setFakeBoldText(false);
        }
    }
}
