/*
 * Tab layout that, after each normal measure, resizes every tab to the width of its text with a 10
 * dp margin on each side. It reaches the tab list, each tab's view and that view's text view
 * through reflection on private support-library fields. Any exception stops the loop and is
 * printed, leaving tabs not yet reached at their measured size.
 */
package com.lanvonia.xmstmemployee.core.find.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalroria.utilsmodule.util.ScreenUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MinSpacingTabLayout extends TabLayout {

    /**
     * Kept for the dp conversion and for the class loader that finds the private tab view class.
     */
    Context context;

    public MinSpacingTabLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MinSpacingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MinSpacingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * 通过反射设置动态设置Tab的间距
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int tabMinSpacing = (int) ScreenUtils.dpToPx(context, 10.0F);
        LinearLayout linearLayout = (LinearLayout) this.getChildAt(0);

        //反射得到LinearLayout上的Tablib
        try {
            Field f_mTabs = TabLayout.class.getDeclaredField("mTabs");
            f_mTabs.setAccessible(true);
            ArrayList<Tab> mTabs = (ArrayList<Tab>) f_mTabs.get(this);
            // Loops over the strip's children and indexes mTabs with the same i, so tab views and
            // tabs must share order and count.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                Tab tab = mTabs.get(i);
                Field f_mView = tab.getClass().getDeclaredField("mView");
                f_mView.setAccessible(true);
                Object mTabView = f_mView.get(tab);
                Class c_TabView = context.getClassLoader().loadClass("android.support.design.widget.TabLayout$TabView");

                Field f_mTextView = c_TabView.getDeclaredField("mTextView");
                f_mTextView.setAccessible(true);
                TextView mTextView = (TextView) f_mTextView.get(mTabView);
                String text = mTextView.getText().toString();
                // The text's pixel width under the text view's paint; for example text measuring
                // 84 px gives an 84 px wide tab, with padding zeroed so the text fills it.
                int width = (int) mTextView.getPaint().measureText(text); // 测量出文字的宽度

                View child = linearLayout.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = tabMinSpacing;
                params.rightMargin = tabMinSpacing;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
