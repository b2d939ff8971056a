package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.main.constants.UserMenuEnum;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;

/**
 * 工作台菜单
 * One tile per server menu entry: the icon comes from UserMenuEnum by the entry's menuEnName, the
 * name from the server, falling back to the enum's title.
 */
public class WorkbenchMenuAdapter extends BaseRecyclerAdapter<MenuWrapperVo.ChildrenBean, WorkbenchMenuAdapter.ViewHolder> {

    public WorkbenchMenuAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_workbench_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, MenuWrapperVo.ChildrenBean item) {
        UserMenuEnum menuEnum = UserMenuEnum.getMenuEnum(item.menuEnName);
        // An icon value of 0 means the entry has no drawable, so the image is cleared.
        if (menuEnum.iconResource != 0) {
            holder.ivMenuIcon.setImageResource(menuEnum.iconResource);
        } else {
            holder.ivMenuIcon.setImageDrawable(null);
        }
        holder.tvMenuName.setText(StringUtils.isEmpty(item.menuName) ? menuEnum.title : item.menuName);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_menu_icon)
        public ImageView ivMenuIcon;
        @BindView(R.id.tv_menu_name)
        public TextView tvMenuName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
