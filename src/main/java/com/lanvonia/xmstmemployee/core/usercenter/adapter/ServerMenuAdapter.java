package com.lanvonia.xmstmemployee.core.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;
import com.lanvonia.xmstmemployee.core.usercenter.constants.MyServerMenuEnum;

/**
 * "My services" grid of the user centre: each item's code is shown through MyServerMenuEnum as
 * its icon and title.
 */
public class ServerMenuAdapter extends BaseRecyclerAdapter<AppMenuVo, ServerMenuAdapter.ViewHolder> {

    public ServerMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_server_menu, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, AppMenuVo item) {
        MyServerMenuEnum menu = MyServerMenuEnum.fromType(item.code);
        if (menu != null) {
            holder.tvTitle.setText(menu.title);
            holder.ivIcon.setImageResource(menu.resource);
        } else {
            holder.tvTitle.setText("");
            holder.ivIcon.setImageDrawable(null);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        ImageView ivIcon;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_server_menu_icon);
            tvTitle = itemView.findViewById(R.id.tv_server_menu_title);
        }
    }
}
