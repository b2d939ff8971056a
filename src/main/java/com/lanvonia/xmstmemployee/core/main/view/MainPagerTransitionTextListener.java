/*
 * Restyles each tab of the main tab bar as the indicator reports how far that tab is selected. On
 * every transition it can blend the text color through a gradient and interpolate the font size.
 * It then sets the tab's icon and text color from fixed selected or unselected values. Icon arrays
 * are indexed by tab position, so setTabIcon must be called with the same layout as the tab names
 * in use.
 */
package com.lanvonia.xmstmemployee.core.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.utils.ColorGradient;
import com.lanvonia.xmstmemployee.R;

public class MainPagerTransitionTextListener implements Indicator.OnTransitionListener {

    String TAG = getClass().getSimpleName();
    private ColorGradient gradient;
    /**
     * Sizes start at -1, which turns off size interpolation in onTransition until setSize or
     * setSizeId supplies positive values.
     */
    private float dFontSize = -1;
    private float selectSize = -1;
    private float unSelectSize = -1;
    /**
     * True when the sizes came from dimension resources in pixels; false means setTextSize's
     * default unit.
     */
    private boolean isPxSize = false;
    /**
     * The default icons cover three tabs: workbench, report and mine.
     */
    private int[] tabIcons = new int[]{R.drawable.ic_main_menu_workbench_d, R.drawable.ic_main_menu_data_d, R.drawable.ic_main_menu_mine_d};
    private int[] tabSelectedIcons = new int[]{R.drawable.ic_main_menu_workbench_s, R.drawable.ic_main_menu_data_s, R.drawable.ic_main_menu_mine_s};
    int colorFg = Color.parseColor("#5f6c8c");
    int colorFgSelected = Color.parseColor("#4074fb");
    SystemBarTintManager mainPagerTintManager;

    public MainPagerTransitionTextListener(SystemBarTintManager tintManager) {
        mainPagerTintManager = tintManager;
    }

    /**
     * Two entries drop the report icons, so positions 0 and 1 map to workbench and mine.
     */
    public void setTabIcon(boolean isShowReportTab) {
        if (isShowReportTab) {
            tabIcons = new int[]{R.drawable.ic_main_menu_workbench_d, R.drawable.ic_main_menu_data_d, R.drawable.ic_main_menu_mine_d};
            tabSelectedIcons = new int[]{R.drawable.ic_main_menu_workbench_s, R.drawable.ic_main_menu_data_s, R.drawable.ic_main_menu_mine_s};
        } else {
            tabIcons = new int[]{R.drawable.ic_main_menu_workbench_d, R.drawable.ic_main_menu_mine_d};
            tabSelectedIcons = new int[]{R.drawable.ic_main_menu_workbench_s, R.drawable.ic_main_menu_mine_s};
        }
    }

    public final MainPagerTransitionTextListener setSize(float selectSize, float unSelectSize) {
        isPxSize = false;
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        // Example: a selected size of 16 and an unselected size of 12 give a difference of 4.
        dFontSize = this.selectSize - this.unSelectSize;
        return this;
    }

    public final MainPagerTransitionTextListener setValueFromRes(Context context, int selectColorId, int unSelectColorId, int selectSizeId, int unSelectSizeId) {
        setColorId(context, selectColorId, unSelectColorId);
        setSizeId(context, selectSizeId, unSelectSizeId);
        return this;
    }

    public final MainPagerTransitionTextListener setColorId(Context context, int selectColorId, int unSelectColorId) {
        Resources res = context.getResources();
        int selectColor = res.getColor(selectColorId);
        int unSelectColor = res.getColor(unSelectColorId);
        setColor(selectColor, unSelectColor);
        return this;
    }

    public final MainPagerTransitionTextListener setSizeId(Context context, int selectSizeId, int unSelectSizeId) {
        Resources res = context.getResources();
        float selectSize = res.getDimensionPixelSize(selectSizeId);
        float unSelectSize = res.getDimensionPixelSize(unSelectSizeId);
        setSize(selectSize, unSelectSize);
        // Must come after setSize, which resets this flag to false.
        isPxSize = true;
        return this;
    }

    public final MainPagerTransitionTextListener setColor(int selectColor, int unSelectColor) {
        // The gradient runs from the unselected to the selected color in 100 steps, matching the
        // percent scaling in onTransition.
        gradient = new ColorGradient(unSelectColor, selectColor, 100);
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return tabItemView.findViewById(R.id.tv_tab);
    }

    public ImageView getImageView(View tabItemView, int position) {
        return tabItemView.findViewById(R.id.iv_tab);
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        ImageView imageView = getImageView(view, position);
        if (gradient != null) {
            // Example: a selectPercent of 0.37 picks step 37.
            int nowColor = gradient.getColor((int) (selectPercent * 100));
            textView.setTextColor(nowColor);
        }
        if (unSelectSize > 0 && selectSize > 0) {
            if (isPxSize) {
                // Example: with sizes 16 and 12, a selectPercent of 0.5 gives 12 + 4 × 0.5 = 14.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + dFontSize * selectPercent);
            } else {
                textView.setTextSize(unSelectSize + dFontSize * selectPercent);
            }
        }
        // Applied after the gradient, so this fixed color is what the tab finally shows; the
        // selected icon and color appear only once selectPercent reaches 1.
        if (selectPercent >= 1F) {
            imageView.setImageResource(tabSelectedIcons[position]);
            textView.setTextColor(colorFgSelected);
        } else {
            imageView.setImageResource(tabIcons[position]);
            textView.setTextColor(colorFg);
        }
    }
}
