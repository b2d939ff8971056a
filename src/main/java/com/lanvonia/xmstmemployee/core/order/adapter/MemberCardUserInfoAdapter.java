/*
 * Fills each activation row of a member order. It shows the card's activation code, the holder's
 * name and identity number, and a state text looked up from the item's state.
 */
package com.lanvonia.xmstmemployee.core.order.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.order.constants.ActivateCodeStateEnum;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;

/**
 * 激活信息: each card of a member order with its activation code, holder and state.
 */
public class MemberCardUserInfoAdapter extends BaseRecyclerAdapter<MemberOrderInfoVo.MemberCardFabricationItemsBean, MemberCardUserInfoAdapter.ViewHolder> {

    public MemberCardUserInfoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_member_card_user_info, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberOrderInfoVo.MemberCardFabricationItemsBean item) {
        // The code follows a fixed label through string concatenation, so a null cdkey would
        // appear as the text "null".
        holder.tvCode.setText("激活码：" + item.cdkey);
        // An empty name blanks the whole line, hiding the identity number too. Otherwise the two
        // are joined by two spaces, so name "X" and number "123" give "X  123".
        holder.tvName.setText(StringUtils.isEmpty(item.name) ? "" : item.name + "  " + item.identityNumber);
        // The numeric state goes through ActivateCodeStateEnum.fromStatus, and only its desc text
        // reaches the row.
        holder.tvStatus.setText(ActivateCodeStateEnum.fromStatus(item.state).desc);
    }

    static class ViewHolder extends BaseRecyclerHolder {
        final TextView tvCode, tvName, tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
