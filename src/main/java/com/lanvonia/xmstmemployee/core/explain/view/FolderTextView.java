/*
 * Shows text cut to two lines with an ellipsis at the end, and turns any tap on the view into one
 * call of a listener set by the host.
 */
package com.lanvonia.xmstmemployee.core.explain.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 折叠文本：内容超过两行时折叠显示，点击后交给 OnCustomLinkClickListener 展示全文
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 2;
    private OnCustomLinkClickListener onCustomLinkClickListener;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These run after super(), so they override any maxLines or ellipsize given in the XML
        // attributes.
        setMaxLines(FOLD_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // This fires on every tap, whether or not the text is actually cut. A later
        // setOnClickListener from outside replaces it, and the custom listener then stops firing.
        setOnClickListener(v -> {
            if (onCustomLinkClickListener != null) {
                onCustomLinkClickListener.onCustomLinkClick();
            }
        });
    }

    public void setOnCustomLinkClickListener(OnCustomLinkClickListener listener) {
        this.onCustomLinkClickListener = listener;
    }

    public interface OnCustomLinkClickListener {
        void onCustomLinkClick();
    }
}
