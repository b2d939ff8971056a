package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

/**
 * 会员卡核验记录列表
 */
public class MemberValidRecordAdapter extends BaseRecyclerAdapter<TicketOrderInfoVo, MemberValidRecordAdapter.ViewHolder> {

    public MemberValidRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_member_valid_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketOrderInfoVo item) {
        setTextStr(holder.tvMemberCardName, item.commodityMemberCardName);
        setTextStr(holder.tvMemberCardNo, item.memberCardNo);
        setTextStr(holder.tvValidTime, item.transTime);
        setTextStr(holder.tvVerifyType, item.verifyTypeName);
        setTextStr(holder.tvName, item.visitorName);
    }

    /**
     * Null and empty strings both clear the text, so a reused row never keeps the previous value.
     */
    public void setTextStr(TextView tv, String str) {
        if (StringUtils.isEmpty(str)) {
            tv.setText("");
        } else {
            tv.setText(str);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_member_card_name)
        public TextView tvMemberCardName;
        @BindView(R.id.tv_member_card_no)
        public TextView tvMemberCardNo;
        @BindView(R.id.tv_valid_time)
        public TextView tvValidTime;
        @BindView(R.id.tv_verify_type)
        public TextView tvVerifyType;
        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
