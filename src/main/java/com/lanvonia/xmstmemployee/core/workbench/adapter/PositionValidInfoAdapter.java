/*
 * Shows the transactions of one ticket as rows of place name, time and verification type.
 * TicketValidAdapter builds one of these adapters for each of its rows that has a transaction
 * list. A dotted line joins the rows and is hidden on the last one.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

/**
 * 地点
 */
public class PositionValidInfoAdapter extends BaseRecyclerAdapter<TicketOrderInfoVo.TransBean, PositionValidInfoAdapter.ViewHolder> implements PropertyValues {

    public PositionValidInfoAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_trans_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketOrderInfoVo.TransBean item) {
        setTextStr(holder.tvPositionName, item.positionName);
        setTextStr(holder.tvValidTime, item.transTime);
        setTextStr(holder.tvValidType, item.verifyTypeName);
        // Only the last row drops the connector. With three items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        holder.vDotLine.setVisibility(holder.getAdapterPosition() == itemList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * When StringUtils.isEmpty holds, an empty string is written, so a recycled row never keeps
     * text from the item it showed before.
     */
    public void setTextStr(TextView tv, String str) {
        if (StringUtils.isEmpty(str)) {
            tv.setText("");
        } else {
            tv.setText(str);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_position_name)
        public TextView tvPositionName;
        @BindView(R.id.tv_valid_time)
        public TextView tvValidTime;
        @BindView(R.id.tv_valid_type)
        public TextView tvValidType;
        @BindView(R.id.v_dot_line)
        public View vDotLine;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
