package com.zalroria.luqiaomodule.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer that makes a ViewPager's pages move vertically: each page is shifted back
 * horizontally and moved up or down by its position instead.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(0);
            return;
        }
        view.setAlpha(1);
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
