/*
 * Binds each cancellation check to a row showing its title and a coloured status text picked from
 * item.type. A change to type shows only once that row is bound again.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;

/**
 * Checklist of the account cancellation: each item's title and its state from type (-2 pending,
 * -1 checking, 1 blocked, 2 warning, anything else passed).
 */
public class DetectionAdapter extends BaseRecyclerAdapter<AppAccountCancelCheckVo, DetectionAdapter.ViewHolder> {

    public DetectionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_logout_detection, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, AppAccountCancelCheckVo item) {
        holder.tvTitle.setText(item.title);
        // Each branch sets the text and the colour together, so a recycled row never keeps the
        // previous item's colour. For example, type 0 and type 3 both reach the default branch and
        // show "已通过" in green.
        switch (item.type) {
            case -2:
                holder.tvState.setText("待检测");
                // Colours are parsed from hex strings on every bind: grey for pending, blue for
                // checking, red for blocked, orange for warning, green otherwise.
                holder.tvState.setTextColor(Color.parseColor("#999999"));
                break;
            case -1:
                holder.tvState.setText("检测中…");
                holder.tvState.setTextColor(Color.parseColor("#2764fb"));
                break;
            case 1:
                holder.tvState.setText("未通过");
                holder.tvState.setTextColor(Color.parseColor("#ff4d4f"));
                break;
            case 2:
                holder.tvState.setText("请确认");
                holder.tvState.setTextColor(Color.parseColor("#fa8c16"));
                break;
            default:
                holder.tvState.setText("已通过");
                holder.tvState.setTextColor(Color.parseColor("#52c41a"));
                break;
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are found once per holder, so a bind only changes their text and colour.
            tvTitle = itemView.findViewById(R.id.tv_detection_title);
            tvState = itemView.findViewById(R.id.tv_detection_state);
        }
    }
}
