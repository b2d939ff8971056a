/*
 * Turns a RecyclerView into a carousel that smooth-scrolls one position further every five
 * seconds. start posts the task, which reschedules itself while running and canRun are both true,
 * and stop clears running and removes the pending post. A touch down pauses the cycle and lifting
 * the finger resumes it. After setAutoPoll(false), start does nothing.
 */
package com.lanvonia.xmstmemployee.utils.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 5000;
    AutoPollTask autoPollTask;
    private boolean running; //标示是否正在自动轮询
    private boolean canRun = false;//标示是否可以自动轮询,可做为开关
    private boolean canAutoPoll; //标示是否可以自动轮询
    /**
     * Static, so every instance reads and advances the same counter. It starts high: at 10000, the
     * first tick scrolls to 10001.
     */
    private static int currentPosition = 10000;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public void setAutoPoll(boolean autoPoll){
        canAutoPoll = autoPoll;
    }

    public void setCurrentPosition(int position){
        currentPosition = position;
    }

    public void start() {
        //如果外部设置不可以循环,就不允许自动轮询
        if (!canAutoPoll) {
            return;
        }
        //防止重复开启任务
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP://当手指松开时启动轮询
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE://当手快速越过view时会触发这个
                // canRun stays true after stop, so once start has succeeded, releasing a touch
                // restarts the cycle.
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    static class AutoPollTask implements Runnable {
        /**
         * The weak reference lets the view be collected while a post is still queued; run then
         * finds null and stops rescheduling.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<AutoPollRecyclerView>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.smoothScrollToPosition(++currentPosition);
                // 定时任务
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }
}
