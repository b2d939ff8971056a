package com.lanvonia.xmstmemployee.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * 利用spannablestring实现改变文字样式的工具类
 */

public class SpannableStringUtils {
    private static SpannableStringUtils Instance ;
    private SpannableStringBuilder builder;
    private final int BOLD = 0x1;
    private final int ITALIC = 0x2;
    private final int BOLD_ITALIC = 0x3;
    private boolean isClickable = false;

    public SpannableStringUtils( String text) {
        builder = new SpannableStringBuilder(text);
    }


    public static SpannableStringUtils getInstance(String text) {
        Instance = null;
        Instance = new SpannableStringUtils(text);
        return Instance;
    }

    /**
     * 为该片段设置前景色
     * @param start 开始点下标
     * @param end 结束点下标
     * @param color 颜色
     * @return
     */
    public SpannableStringUtils setForegroundColor(int start,int end,int color) {
        builder.setSpan(new ForegroundColorSpan(color),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 为该片段设置背景色
     * @param start 开始点下标
     * @param end 结束点下标
     * @param color 颜色
     * @return
     */
    public SpannableStringUtils setBackgroundColor(int start,int end,int color) {
        builder.setSpan(new BackgroundColorSpan(color),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 为该片段设置字体大小
     * @param start 开始点下标
     * @param end 结束点下标
     * @param size 字体大小（dp）
     * @return
     */
    public SpannableStringUtils setTextSize(int start,int end,int size) {
        builder.setSpan(new AbsoluteSizeSpan(size,true),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 设置文字为粗体/斜体/粗体斜体
     * @param start 开始点下标
     * @param end 结束点下标
     * @param style 1 粗体;2 斜体;3 粗体斜体
     * @return
     */
    public SpannableStringUtils setTextStyle(int start,int end,int style) {
        builder.setSpan(new StyleSpan(style),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 设置文字为删除线
     * @param start 开始点下标
     * @param end 结束点下标
     * @return
     */
    public SpannableStringUtils setStrikeThroughSpan(int start,int end) {
        builder.setSpan(new StrikethroughSpan(),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 设置文字有下划线
     * @param start 开始点下标
     * @param end 结束点下标
     * @return
     */
    public SpannableStringUtils setUnderlineSpan(int start,int end) {
        builder.setSpan(new UnderlineSpan(),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 占位该span，加载图片（位图、矢量图、shape）
     * @param context
     * @param start 开始点下标
     * @param end 结束点下标
     * @param drawableResId 资源
     * @return
     */
    public SpannableStringUtils setImageSpan(Context context,int start, int end, int drawableResId) {
        builder.setSpan(new ImageSpan(context,drawableResId),start,end,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 设置该片段为可点击的点击事件
     * @param s 开始点下标
     * @param e 结束点下标
     * @param span 点击事件
     * @return
     */
    public SpannableStringUtils onClickSpan(int s, int e, ClickableSpan span) {
        this.isClickable = true;
        builder.setSpan(span,s,e,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return this;
    }

    /**
     * 设置最终文字
     * @param tv
     * @return
     */
    public SpannableStringUtils setText(TextView tv) {
        // 设置内容
        tv.setText(builder);
        // 设置点击事件可用
        if (isClickable){
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }
}
