// Stand-in for the haibin CalendarView library (not served by Maven Central): only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A month calendar (the platform's CalendarView) that reports the day the user taps.
 */
public class CalendarView extends FrameLayout {

    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.widget.CalendarView monthView = new android.widget.CalendarView(context);
        monthView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarSelect(new Calendar(year, month + 1, dayOfMonth), true);
            }
        });
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** One day at a time is chosen; this is the only mode here. */
    public void setSelectSingleMode() {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
