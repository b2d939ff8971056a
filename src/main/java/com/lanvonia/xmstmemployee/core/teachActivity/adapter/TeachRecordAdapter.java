/*
 * Shows teaching-activity records in a RecyclerView, one row per TeachRecordVo. onCreateViewHolder
 * inflates the row and builds a ViewHolder whose view fields come from that layout. bindItemData
 * then fills the role label, title, status badge, verify and evaluate buttons, and the END-only
 * statistics, using the record and the current clock. The row view, the evaluate button and the
 * verify button all share the base adapter's mOnClickListener. Each carries the adapter position
 * as its tag, so the listener can tell which record was tapped.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.teachActivity.constants.TeachActivityStateEnum;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TeachRecordAdapter extends BaseRecyclerAdapter<TeachRecordVo, TeachRecordAdapter.ViewHolder> implements PropertyValues {
    /**
     * One formatter is shared by every row, and activityStartTime must match this year-month-day
     * hours:minutes:seconds pattern. SimpleDateFormat keeps internal state, so this instance is
     * not meant for use from several threads at once.
     */
    private SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public TeachRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Parent is still passed
        // so the layout params from the XML apply.
        View view = mInflater.inflate(R.layout.items_teach_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TeachRecordVo item) {

        // Role label: a null or empty list hides it. A single entry shows planning if it is 1 and
        // execution for any other value. Two or more entries show both roles.
        if(item.actPersonTypes==null||item.actPersonTypes.isEmpty()){
            holder.tv_role.setVisibility(View.GONE);
        }else{
            holder.tv_role.setVisibility(View.VISIBLE);
            if(item.actPersonTypes.size()==1){
                if(item.actPersonTypes.get(0)==1){
                    holder.tv_role.setText("活动策划");
                }else{
                    holder.tv_role.setText("活动执行");
                }
            }else{
                holder.tv_role.setText("活动策划|活动执行");
            }
        }



        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        holder.tvTitle.setText(item.activityName + "");

        TeachActivityStateEnum tase = TeachActivityStateEnum.fromState(item.actStatus);

        holder.tvStatus.setText(tase.title);
        // Status 3 never shows the operate row. Every other status first hides the row and both
        // buttons, because a recycled holder may still show them for an earlier record, and then
        // reopens them by time.
        if (item.actStatus == 3) {
            holder.rl_operate.setVisibility(View.GONE);
        } else {
            holder.rl_operate.setVisibility(View.GONE);
            holder.tvValid.setVisibility(View.GONE);
            holder.tv_operate_evaluate.setVisibility(View.GONE);
            try {
                Date date=dateFormat.parse(item.activityStartTime);
                // verification opens 30 minutes before the start time
                if(date.getTime()<(System.currentTimeMillis()+1800000L)&&item.verifyType==1){
                    holder.rl_operate.setVisibility(View.VISIBLE);
                    holder.tvValid.setVisibility(View.VISIBLE);
                }
                // evaluation opens 15 minutes after the start time
                if((date.getTime()+900000L)<System.currentTimeMillis()){
                    holder.rl_operate.setVisibility(View.VISIBLE);
                    holder.tv_operate_evaluate.setVisibility(View.VISIBLE);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Every case sets the visibility of all three statistic views, again so a recycled row
        // does not keep another record's state.
        switch (tase) {
            case WAIT_START:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_not_start);
                holder.tvStatus.setTextColor(Color.parseColor("#183ce5"));
                break;
            case STARTING:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_ing);
                holder.tvStatus.setTextColor(Color.parseColor("#ffffff"));
                break;
            case END:

                holder.tv_explain_time.setVisibility(View.VISIBLE);

                // Grade and evaluation count appear only when the record has at least one role,
                // matching the role label rule above.
                if(item.actPersonTypes==null||item.actPersonTypes.isEmpty()){
                    holder.tv_explain_average_grade.setVisibility(View.GONE);
                    holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                }else{
                    holder.tv_explain_average_grade.setVisibility(View.VISIBLE);
                    holder.tv_explain_evaluate_num.setVisibility(View.VISIBLE);
                }

                String time = item.activityDuration + "分钟";
                String str_time = "活动时长：" + time;
                // indexOf finds the value right after the label, so only the value is recolored. A
                // duration of 45 gives "活动时长：45分钟", index 5, span 5 to 9.
                int index_time = str_time.indexOf(time);
                SpannableStringUtils.getInstance(str_time)
                        .setForegroundColor(index_time, index_time + time.length(), Color.parseColor("#333333"))
                        .setText(holder.tv_explain_time);

                String evaluateNum = String.valueOf(item.evaluateNum);
                String evaluateNum_time = "评价人数：" + evaluateNum;
                int index_evaluateNum = evaluateNum_time.indexOf(evaluateNum);
                SpannableStringUtils.getInstance(evaluateNum_time)
                        .setForegroundColor(index_evaluateNum, index_evaluateNum + evaluateNum.length(), Color.parseColor("#333333"))
                        .setText(holder.tv_explain_evaluate_num);


                // The grade goes through String.valueOf, so the colored span covers exactly the
                // text shown, whatever its number format.
                String averageGrade = String.valueOf(item.evaluateAverageGrade);
                String averageGrade_time = "综合得分：" + averageGrade;
                int index_averageGrade = averageGrade_time.indexOf(averageGrade);
                SpannableStringUtils.getInstance(averageGrade_time)
                        .setForegroundColor(index_averageGrade, index_averageGrade + averageGrade.length(), Color.parseColor("#333333"))
                        .setText(holder.tv_explain_average_grade);


                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_finish);
                holder.tvStatus.setTextColor(Color.parseColor("#666666"));

                break;
            case CANCEL:
                holder.tv_explain_time.setVisibility(View.GONE);
                holder.tv_explain_average_grade.setVisibility(View.GONE);
                holder.tv_explain_evaluate_num.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.drawable.bg_explain_state_finish);
                holder.tvStatus.setTextColor(Color.parseColor("#666666"));
                break;
        }

        // Same label-then-value pattern: the span starts where the position text begins and covers
        // its full length.
        String str1 = "活动地点：" + item.activityPosition;
        int index1 = str1.indexOf(item.activityPosition);
        SpannableStringUtils.getInstance(str1)
                .setForegroundColor(index1, index1 + item.activityPosition.length(), Color.parseColor("#333333"))
                .setText(holder.tvArea);

        String str2 = "活动场次时间：" + item.activityStartTime;
        int index2 = str2.indexOf(item.activityStartTime);
        SpannableStringUtils.getInstance(str2)
                .setForegroundColor(index2, index2 + item.activityStartTime.length(), Color.parseColor("#333333"))
                .setText(holder.tvTime);


        // The shared listener reads these tags back to find the record. They are reset on every
        // bind because a reused holder's position changes.
        holder.tv_operate_evaluate.setOnClickListener(mOnClickListener);
        holder.tv_operate_evaluate.setTag(holder.getAdapterPosition());

        holder.tvValid.setOnClickListener(mOnClickListener);
        holder.tvValid.setTag(holder.getAdapterPosition());

        holder.layout.setOnClickListener(mOnClickListener);
        holder.layout.setTag(holder.getAdapterPosition());

    }


    /**
     * Row views for one record. TeachRecordAdapter$ViewHolder_ViewBinding assigns these fields
     * from the ids in the annotations.
     */
    public static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_explain_status)
        public TextView tvStatus;
        @BindView(R.id.tv_explain_area)
        public TextView tvArea;
        @BindView(R.id.tv_explain_start_time)
        public TextView tvTime;
        @BindView(R.id.tv_operate_finish)
        public TextView tvFinish;
        @BindView(R.id.tv_operate_evaluate)
        public TextView tv_operate_evaluate;
        @BindView(R.id.tv_operate_valid)
        public TextView tvValid;
        @BindView(R.id.tv_explain_time)
        public TextView tv_explain_time;
        @BindView(R.id.tv_role)
        public TextView tv_role;
        @BindView(R.id.tv_explain_evaluate_num)
        public TextView tv_explain_evaluate_num;
        @BindView(R.id.tv_explain_average_grade)
        public TextView tv_explain_average_grade;
        @BindView(R.id.rl_operate)
        public LinearLayout rl_operate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
