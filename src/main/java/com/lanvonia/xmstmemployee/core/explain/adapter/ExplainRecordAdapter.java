/*
 * Fills a RecyclerView with one card per ExplainInfoVo, styling the status badge, the buttons and
 * the information lines by the item's state. bindItemData maps explainState to an
 * ExplainStateEnumSip value, resets the per-bind state, then styles the card through a switch over
 * five states. After the switch it fills the area and start-time lines and routes every clickable
 * view to one shared listener, tagged with the adapter position. For an item that is being
 * explained and has a real start time, a java.util.Timer owned by the holder refreshes an elapsed
 * minutes and seconds display once a second through Activity.runOnUiThread, so the context passed
 * in must be an Activity. The holder's timer field is shared between binding and onViewRecycled,
 * which cancels it when the view leaves the screen.
 */
package com.lanvonia.xmstmemployee.core.explain.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.explain.constants.ExplainStateEnumSip;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.utils.DateUtils;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ExplainRecordAdapter extends BaseRecyclerAdapter<ExplainInfoVo, ExplainRecordAdapter.ViewHolder> implements
        PropertyValues {


    /**
     * The context goes to the base adapter and is later cast to Activity in the explaining branch,
     * so a non-Activity context fails there with a ClassCastException.
     */
    public ExplainRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ExplainRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the inflated view to the RecyclerView, which adds item
        // views itself.
        View view = mInflater.inflate(R.layout.items_explain, parent, false);
        return new ExplainRecordAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, ExplainInfoVo item) {
        // Concatenating with an empty string shows a null themeName as the text null instead of
        // throwing.
        holder.tvTitle.setText(item.themeName + "");
        ExplainStateEnumSip enumSip = ExplainStateEnumSip.fromState(item.explainState);
        holder.tvStatus.setText(enumSip.title);
        // Views are reused across items, so the elapsed-time row is hidden on every bind and shown
        // again only in the explaining branch when a real start time exists.
        holder.ll_explain_time.setVisibility(View.GONE);
        // A reused holder may still be running a timer for the item it showed before; cancelling
        // it stops that timer from writing the old item's elapsed time into this card.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        switch (enumSip) {
            case NOT_STARTED:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_not_start);
                holder.tvStatus.setTextColor(Color.parseColor("#183ce5"));
                holder.ll_btns.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvCancel.setText("取消讲解");
                holder.tvOperate.setVisibility(View.GONE);
                // The start button appears only once the current time is past advanceExplainTime,
                // parsed with the pattern yyyy-MM-dd HH:mm:ss.
                long l = System.currentTimeMillis();
                if (l > DateUtils.convertToLong(item.advanceExplainTime, "yyyy-MM-dd HH:mm:ss")) {
                    holder.tvOperate.setVisibility(View.VISIBLE);
                    holder.tvOperate.setText("开始讲解");
                }
                break;
            case ING:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_calling3);
                holder.tvStatus.setTextColor(Color.parseColor("#34b091"));
                holder.ll_btns.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvCancel.setText("取消讲解");
                holder.tvOperate.setVisibility(View.GONE);
                // Same rule as the not-started case: cancel is always offered, and start is added
                // once the advance explain time has passed.
                long currentTime = System.currentTimeMillis();
                if (currentTime > DateUtils.convertToLong(item.advanceExplainTime, "yyyy-MM-dd HH:mm:ss")) {
                    holder.tvOperate.setVisibility(View.VISIBLE);
                    holder.tvOperate.setText("开始讲解");
                }
                break;
            case EXPLAINING:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_ing2);
                holder.tvStatus.setTextColor(Color.parseColor("#ffffff"));
                holder.ll_btns.setVisibility(View.VISIBLE);
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvOperate.setVisibility(View.VISIBLE);
                holder.tvOperate.setText("结束讲解");
                // Without a real start time there is nothing to count from, so the elapsed-time
                // row stays hidden and no timer is created.
                if (!StringUtils.isEmpty(item.realStartTime)) {
                    holder.ll_explain_time.setVisibility(View.VISIBLE);
                    // The format parses in the device's default time zone, so realStartTime is
                    // read as local time.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date date = sdf.parse(item.realStartTime);
                        // A holder can be bound again without being recycled; stop its previous timer
                        if (holder.timer != null) {
                            holder.timer.cancel();
                        }
                        holder.timer = new Timer();
                        // Update the elapsed minutes and seconds every second
                        holder.timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Elapsed time is recomputed from the wall clock on each
                                        // tick, so a delayed tick does not drift; for example,
                                        // 125,000 ms since the start gives minute 2 and second 5,
                                        // with no zero padding.
                                        long startTime = System.currentTimeMillis();
                                        long time = startTime - date.getTime();
                                        holder.tv_time_minute.setText(time / 1000 / 60 + "");
                                        holder.tv_time_second.setText(time / 1000 % 60 + "");
                                    }
                                });
                            }
                        }, 0, 1000);
                    } catch (ParseException e) {
                        // A realStartTime that does not match the pattern makes binding fail with
                        // an unchecked exception.
                        throw new RuntimeException(e);
                    }
                }
                break;
            case FINISHED:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_finish);
                holder.tvStatus.setTextColor(Color.parseColor("#666666"));
                // A finished item offers no actions, so the whole button row is hidden.
                holder.ll_btns.setVisibility(View.GONE);
                break;
            case COMPLETED:
                holder.tv_explain_time.setVisibility(View.VISIBLE);
                holder.tv_explain_average_grade.setVisibility(View.VISIBLE);
                holder.tv_explain_evaluate_num.setVisibility(View.VISIBLE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_finish);
                holder.tvStatus.setTextColor(Color.parseColor("#2cc7af"));
                // Items with explainTime below 12 get no buttons; from 12 upward only the operate
                // button is shown, labelled as the evaluation code. For example, 11 hides the row
                // and 12 shows it.
                if (item.explainTime < 12) {
                    holder.ll_btns.setVisibility(View.GONE);
                } else {
                    holder.ll_btns.setVisibility(View.VISIBLE);
                    holder.tvCancel.setVisibility(View.GONE);
                    holder.tvOperate.setVisibility(View.VISIBLE);
                    holder.tvOperate.setText("评价码");
                }
                // Hide the buttons once 15 minutes have passed since the real end time
                if (!StringUtils.isEmpty(item.realEndTime)) {
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date realEndTime = sdf2.parse(item.realEndTime);
                        // The window is 15 * 60 * 1000 = 900,000 ms, so an item that ended at
                        // 10:00:00 keeps its button until 10:15:00 and loses it after.
                        if (System.currentTimeMillis() > realEndTime.getTime() + 15 * 60 * 1000) {
                            holder.ll_btns.setVisibility(View.GONE);
                            holder.tvOperate.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                }


                // Only the value part is drawn in the darker color: for an explainTime of 30 the
                // text is the five-character label plus 30分钟, indexOf returns 5, and the span
                // covers positions 5 to 9.
                String time = item.explainTime + "分钟";
                String s1 = "讲解时长：" + time;
                int i = s1.indexOf(time);
                SpannableStringUtils.getInstance(s1)
                        .setForegroundColor(i, i + time.length(), Color.parseColor("#333333"))
                        .setText(holder.tv_explain_time);

                // The same highlighting applies to the evaluation count; the label prefix has no
                // digits, so indexOf lands right after the colon.
                String evaluateNum = item.judgeNum + "";
                String s2 = "评价数：" + evaluateNum;
                int i1 = s2.indexOf(evaluateNum);
                SpannableStringUtils.getInstance(s2)
                        .setForegroundColor(i1, i1 + evaluateNum.length(), Color.parseColor("#333333"))
                        .setText(holder.tv_explain_evaluate_num);

                // The composite score is highlighted the same way, using customerGrade converted
                // to text.
                String averageGrade = item.customerGrade + "";
                String s3 = "综合得分：" + averageGrade;
                int i2 = s3.indexOf(averageGrade);
                SpannableStringUtils.getInstance(s3)
                        .setForegroundColor(i2, i2 + averageGrade.length(), Color.parseColor("#333333"))
                        .setText(holder.tv_explain_average_grade);
                break;
        }

        // The area and planned start-time lines are filled for every state, after the switch, with
        // only the value part highlighted.
        String s = "讲解区域：" + item.areaName;
        int i = s.indexOf(item.areaName);
        SpannableStringUtils.getInstance(s)
                .setForegroundColor(i, i + item.areaName.length(), Color.parseColor("#333333"))
                .setText(holder.tvArea);

        String s0 = "预计开始时间：" + item.startDateTime;
        int i0 = s0.indexOf(item.startDateTime);
        SpannableStringUtils.getInstance(s0)
                .setForegroundColor(i0, i0 + item.startDateTime.length(), Color.parseColor("#333333"))
                .setText(holder.tvTime);
        // A single listener from the base adapter serves all three views, and the position tag
        // tells it which item was clicked. The tag holds the position as it was at bind time.
        holder.tvCancel.setOnClickListener(mOnClickListener);
        holder.tvCancel.setTag(holder.getAdapterPosition());
        holder.tvOperate.setOnClickListener(mOnClickListener);
        holder.tvOperate.setTag(holder.getAdapterPosition());
        holder.layout.setOnClickListener(mOnClickListener);
        holder.layout.setTag(holder.getAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Cancelling here stops a card that has scrolled off screen from keeping a background
        // timer alive and updating views that may be reused for another item.
        super.onViewRecycled(holder);
        if (holder.timer != null) {
            holder.timer.cancel();
        }
    }

    /**
     * Holds the card's views, filled by the matching view-binding class, plus the timer that
     * drives the elapsed-time display.
     */
    public static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.layout)
        public ConstraintLayout layout;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_explain_status)
        public TextView tvStatus;
        @BindView(R.id.tv_explain_area)
        public TextView tvArea;
        @BindView(R.id.tv_explain_start_time)
        public TextView tvTime;
        @BindView(R.id.tv_explain_desc_title)
        public TextView tvExplainDescTitle;
        @BindView(R.id.tv_explain_desc)
        public TextView tvExplainDesc;
        @BindView(R.id.tv_cancel)
        public TextView tvCancel;
        @BindView(R.id.tv_operate)
        public TextView tvOperate;
        @BindView(R.id.tv_explain_time)
        public TextView tv_explain_time;
        @BindView(R.id.tv_explain_evaluate_num)
        public TextView tv_explain_evaluate_num;
        @BindView(R.id.tv_explain_average_grade)
        public TextView tv_explain_average_grade;
        @BindView(R.id.ll_btns)
        public LinearLayout ll_btns;
        @BindView(R.id.ll_explain_time)
        public LinearLayout ll_explain_time;
        @BindView(R.id.tv_time_minute)
        public TextView tv_time_minute;
        @BindView(R.id.tv_time_second)
        public TextView tv_time_second;


        /**
         * Created in the explaining branch of bindItemData and cancelled on rebind and on recycle;
         * null until an explaining item with a real start time is bound.
         */
        public Timer timer;

        /**
         * Counts up from beginTime, in epoch milliseconds, and posts each update through the
         * minute view's own handler instead of an Activity. It replaces timer without cancelling
         * the previous one, so any running timer should be cancelled before calling it.
         */
        public void startTimer(long beginTime) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Views may only be touched on the UI thread
                    tv_time_minute.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same arithmetic as the adapter's timer: an elapsed 61,000 ms shows
                            // minute 1 and second 1.
                            long startTime = System.currentTimeMillis();
                            long time = startTime - beginTime;
                            tv_time_minute.setText(time / 1000 / 60 + "");
                            tv_time_second.setText(time / 1000 % 60 + "");
                        }
                    });
                }
            }, 0, 1000);
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
