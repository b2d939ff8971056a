/*
 * Recolours each tab's text as the indicator moves, and only a tab whose transition progress has
 * reached 1 gets the selected colour.
 */
package com.lanvonia.xmstmemployee.core.coupon.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class CouponPackageTransitionTextListener implements Indicator.OnTransitionListener {

    int colorFg =Color.parseColor("#666666");
    int colorFgSelected=Color.parseColor("#07b1fb");

    @Override
    public void onTransition(View view, int position, float progress) {

        // Each tab view must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView)view;

        // There is no blending: a tab at progress 0.5 keeps the plain colour.
        if(progress>=1f){
            textView.setTextColor(colorFgSelected);
        }else{
            textView.setTextColor(colorFg);
        }
    }
}
