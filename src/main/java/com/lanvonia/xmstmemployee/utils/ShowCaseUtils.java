/*
 * Shows a guide popup with a message and a confirm button next to a target view. createShowCase
 * measures the view itself and places the popup with showAsDropDown, while
 * createShowCaseAtLocation takes size and screen position from a ViewLocation and uses
 * showAtLocation. In both, the button keeps its PopupWindow as a tag, so its click listener can
 * close the popup and then call the optional callback.
 */
package com.lanvonia.xmstmemployee.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalroria.luqiaomodule.util.DialogUtils;
import com.lanvonia.xmstmemployee.R;

public class ShowCaseUtils {

    public static String TAG = "ShowCaseUtils";

    /**
     * Size and top-left screen position of the target, as read by createShowCaseAtLocation; the
     * guide is drawn caseHeight above locationY.
     */
    public static class ViewLocation {
        public int width;
        public int height;
        public int locationX;
        public int locationY;
    }

    /**
     * 显示 新手指导
     * @param mContext
     * @param view 结合 View
     * @param content 指导内容
     * @param submitText 确定按钮文字
     * @param submitClick 确定按钮事件
     */
    public static void createShowCase(Context mContext, View view, String content, String submitText,
                                      DialogUtils.PositiveClickListener submitClick) {
        if (view == null) {
            throw new IllegalArgumentException("结付的View为空");
        }

        // Measured sizes are 0 until the view has been laid out, and the offsets below are then
        // computed as if the view had no size.
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        float caseHeight = mContext.getResources().getDimension(R.dimen.show_case_height);
        float caseWidth = mContext.getResources().getDimension(R.dimen.show_case_width);

        // These values and the screen position are only logged; placement uses the measured size
        // alone.
        float y = view.getY();
        float translationY = view.getTranslationY();
        float pivotY = view.getPivotY();

        int[] position = new int[2];
        view.getLocationOnScreen(position);

        Log.e(TAG, "createShowCase: y=" + y + ",translationY=" + translationY + ",pivotY=" + pivotY +
                "\nlocationX=" + position[0] + ",locationY=" +position[1]);

        //指导View
        View guideView = LayoutInflater.from(mContext).inflate(R.layout.view_show_case_guide, null);
        TextView tv_show_case_content = guideView.findViewById(R.id.tv_show_case_content);
        Button btn_show_case_submit = guideView.findViewById(R.id.btn_show_case_submit);
        btn_show_case_submit.setOnClickListener((v) -> {
            Object tag = v.getTag();
            if (tag instanceof PopupWindow) {
                PopupWindow pop = (PopupWindow) tag;
                pop.dismiss();
            }
            if (submitClick != null) {
                submitClick.positiveClick();
            }
        });
        tv_show_case_content.setText(content);
        btn_show_case_submit.setText(submitText);
        guideView.setFocusableInTouchMode(true);

        //往上显示
        PopupWindow popupWindow = new PopupWindow(guideView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        // The listener was attached before the popup existed, so it finds the popup through this
        // tag at click time; without the tag a click runs the callback but leaves the popup open.
        btn_show_case_submit.setTag(popupWindow);

        // The x offset centers the guide over the view, e.g. width 100 and caseWidth 300 give
        // (100-300)/2 = -100; the y offset of -(height+caseHeight) lifts it from below the view to
        // above it.
        popupWindow.showAsDropDown(view, (int) ((width - caseWidth)/2), -(int)(height + caseHeight), Gravity.CENTER);
    }

    public static void createShowCaseAtLocation(Context mContext, View view, ViewLocation location, String content, String submitText,
                                                DialogUtils.PositiveClickListener submitClick) {
        // A null location throws NullPointerException here.
        int width = location.width;
        int height = location.height;
        float caseHeight = mContext.getResources().getDimension(R.dimen.show_case_height);
        float caseWidth = mContext.getResources().getDimension(R.dimen.show_case_width);

        int locationX = location.locationX;
        int locationY = location.locationY;
        // Half-width difference used to center horizontally, e.g. caseWidth 300 and width 100 give
        // 150-50 = 100; width/2 is integer division, so odd widths lose half a pixel.
        int diffX = (int) (caseWidth / 2 - width / 2);

        //指导View
        View guideView = LayoutInflater.from(mContext).inflate(R.layout.view_show_case_guide, null);
        TextView tv_show_case_content = guideView.findViewById(R.id.tv_show_case_content);
        Button btn_show_case_submit = guideView.findViewById(R.id.btn_show_case_submit);
        btn_show_case_submit.setOnClickListener((v) -> {
            Object tag = v.getTag();
            if (tag instanceof PopupWindow) {
                PopupWindow pop = (PopupWindow) tag;
                pop.dismiss();
            }
            if (submitClick != null) {
                submitClick.positiveClick();
            }
        });
        tv_show_case_content.setText(content);
        btn_show_case_submit.setText(submitText);
        guideView.setFocusableInTouchMode(true);

        //往上显示
        PopupWindow popupWindow = new PopupWindow(guideView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        btn_show_case_submit.setTag(popupWindow);

        // Left edge at locationX-diffX centers the guide over the target, and the top at
        // locationY-caseHeight puts its bottom on the target's top edge; view only supplies the
        // window to attach to.
        popupWindow.showAtLocation(view, (Gravity.TOP | Gravity.LEFT), locationX - diffX, locationY - (int) caseHeight);

    }

}
