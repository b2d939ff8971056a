/*
 * Adapter for a list of face-information change records. Each VisitorInfoVo becomes one row
 * inflated from items_face_change, showing its time, masked name, masked mobile number and
 * creator. The ViewHolder binds its own four TextViews through ButterKnife, and bindItemData only
 * writes text into them.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

/**
 * 刷脸信息变更记录
 */
public class FaceChangeRecordAdapter extends BaseRecyclerAdapter<VisitorInfoVo, FaceChangeRecordAdapter.ViewHolder> implements PropertyKeys, IntentParam {

    private Activity mActivity;

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException here.
     */
    public FaceChangeRecordAdapter(Context mContext) {
        super(mContext);
        mActivity = (Activity) mContext;
    }

    @Override
    public FaceChangeRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_face_change, parent, false);
        return new FaceChangeRecordAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, VisitorInfoVo item) {
        // Concatenating with an empty string turns each field into text whatever its type. A null
        // field therefore shows the word null rather than an empty line.
        holder.tvValidTime.setText(item.createTime+"");
        holder.tvUserName.setText(item.nameDesensit+"");
        holder.tvAccount.setText(item.mobileDesensit+"");
        holder.tvVerifyPerson.setText(item.creator+"");
    }

    public static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.tv_valid_time)
        TextView tvValidTime;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_verify_person)
        TextView tvVerifyPerson;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the annotated fields before bindItemData first
            // reads them.
            ButterKnife.bind(this, view);
        }
    }

}
