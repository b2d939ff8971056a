/*
 * Shows the today-entrance figures as a list of cards. Each DataReportVo gives an icon resource, a
 * title and a number, and bindItemData copies them into a ViewHolder whose fields ButterKnife
 * fills from items_data_report_today. The title also decides how the number is written.
 */
package com.lanvonia.xmstmemployee.core.dataReport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.dataReport.entity.DataReportVo;

/**
 * 今日入馆数据：每行一张卡片（图标、标题、数值）
 */
public class DataReportTodayAdapter extends BaseRecyclerAdapter<DataReportVo, DataReportTodayAdapter.ViewHolder> {

    public DataReportTodayAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_data_report_today, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, DataReportVo item) {
        // icon is passed as a drawable resource id, so each item must carry a valid resource and
        // not a raw value.
        holder.ivIcon.setImageResource(item.icon);
        holder.tvTitle.setText(item.title);
        // The share row ("...占比") carries a whole percentage; the other rows are head counts.
        if (item.title != null && item.title.endsWith("占比")) {
            // For example, a title ending in 占比 with num 35 shows "35%".
            holder.tvNum.setText(item.num + "%");
        } else {
            // Appending an empty string turns the number into its text form, so num 128 shows
            // "128".
            holder.tvNum.setText(item.num + "");
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
