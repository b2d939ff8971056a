/*
 * Renders ticket rule groups: each TicketRuleVo row shows its title and one text block built from
 * its key and value entries. The ViewHolder binds its two TextViews itself through ButterKnife.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketRuleVo;

/**
 * 购票须知：每组一个标题，下面逐条列出 key：value
 */
public class TicketRuleAdapter extends BaseRecyclerAdapter<TicketRuleVo, TicketRuleAdapter.ViewHolder> {

    public TicketRuleAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_rule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketRuleVo item) {
        // Appending an empty string turns the title into a String for setText.
        holder.tvTitle.setText(item.title + "");
        StringBuilder content = new StringBuilder();
        // A null ruleMap leaves the content text empty.
        if (item.ruleMap != null) {
            for (TicketRuleVo.TicketRuleSubVo sub : item.ruleMap) {
                // A newline goes before each entry except the first, so there is no trailing
                // break; e.g. entries (时间, 9点) and (地点, 馆内) give 时间：9点, then a newline, then
                // 地点：馆内.
                if (content.length() > 0) {
                    content.append("\n");
                }
                content.append(sub.key).append("：").append(sub.value);
            }
        }
        holder.tvContent.setText(content.toString());
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvTitle and tvContent through
            // TicketRuleAdapter$ViewHolder_ViewBinding when each holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
