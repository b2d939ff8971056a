/*
 * Turns a string resource into one clickable link inside a TextView, optionally resized, colored
 * and underlined, and installs the movement method that delivers the clicks. A start or end of -1
 * stands for the start or end of the string.
 */
package com.lanvonia.xmstmemployee.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.base.application.BusApplication;

public class TextViewUtils {

    /**
     * TextView设置超链接
     * @param tv 设置超链接的文本视图
     * @param cId 字符串id
     * @param underLinVisibility 设置是否具有下划线
     * @param colorId 设置超链接的文本颜色，-1 为蓝色
     * @param start 超链接的起始位置，0为开始位置,如果是String类型需用str.indexof()函数查找起始位置
     * @param end 超链接的结束位置，如果是String类型需用str.indexof()函数查找起始位置加上超文本端长度
     * @param size 超链接的文本大小
     * @param listener 点击事件
     */
    public static void setSpan(TextView tv, int cId, boolean underLinVisibility, int
            colorId, int start, int end, int size, View.OnClickListener listener){
        Context context = BusApplication.getContext();

        tv.setHighlightColor(ContextCompat.getColor(context,android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮

        String strWords = context.getString(cId);
        SpannableString spanableInfo = new SpannableString(strWords);
        // Values of -1 or less select the whole string: start becomes 0 and end becomes the
        // length, so for a 10-char text both -1 give the span 0–10.
        if (start <= -1){
            start = 0;
        }
        if (end <= -1){
            end = strWords.length();
        }
        if(size > 0){
            // AbsoluteSizeSpan without the dip flag takes pixels, so the sp size is converted
            // first; a size of 0 or less leaves the text size unchanged.
            int sizeSp = sp2px(context,size);
            spanableInfo.setSpan(new AbsoluteSizeSpan(sizeSp),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置文字大小
        }
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A null listener makes clicks do nothing, while the span still draws as a link.
                if (listener != null){
                    listener.onClick(widget);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // -1 selects Color.BLUE; any other value is resolved as a color resource ID.
                int linkColor = colorId == -1?Color.BLUE:ContextCompat.getColor(context,colorId);
                ds.setColor(linkColor); //设置超链接文本颜色
                ds.setUnderlineText(underLinVisibility); //设置是否有下滑线显示
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(spanableInfo);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
    private static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest: 14 sp at scaledDensity 2.75 is 38.5,
        // plus 0.5 gives 39.
        return (int) (spValue * fontScale + 0.5f);
    }
}
