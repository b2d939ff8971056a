/*
 * Builds each menu cell from items_workbench_menu and binds an AppMenuVo's drawable id and title
 * into it. The constructor passes the context to the base adapter and stores the host's
 * PermissionCallBack in a final field.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;

/**
 * The home page's menu grid: icon and title per AppMenuVo. The permission callback is kept for the
 * host; no menu item here asks for a permission.
 */
public class MenuDetailAdapter extends BaseRecyclerAdapter<AppMenuVo, MenuDetailAdapter.ViewHolder> {

    private final PermissionCallBack permissionCallBack;

    public MenuDetailAdapter(Context context, PermissionCallBack permissionCallBack) {
        super(context);
        this.permissionCallBack = permissionCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_workbench_menu, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, AppMenuVo item) {
        // drawableResId must name a drawable resource; setImageResource loads it on the main
        // thread at every bind.
        holder.ivIcon.setImageResource(item.drawableResId);
        holder.tvName.setText(item.title);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The ids are looked up once per holder, so rebinding a recycled cell only swaps the
            // icon and the text.
            ivIcon = itemView.findViewById(R.id.iv_menu_icon);
            tvName = itemView.findViewById(R.id.tv_menu_name);
        }
    }
}
