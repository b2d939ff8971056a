/*
 * Fills each row of the notice list from a NoticeVo. Each item is treated as either a notice or an
 * advertisement, and the matching title and remark are chosen for that item.
 */
package com.lanvonia.xmstmemployee.core.notice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;

/**
 * Rows of the notice / advertising list: the notice title and remark, or for advertising types
 * the advertising title and remark, and the publish time.
 */
public class NoticeAdapter extends BaseRecyclerAdapter<NoticeVo, NoticeAdapter.ViewHolder> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.items_notice, parent, false));
    }

    @Override
    protected void bindItemData(ViewHolder holder, NoticeVo item) {
        // Only a null noticeTitle switches the row to the advertising fields, so an empty
        // noticeTitle still counts as a notice. An item with noticeTitle null and advTitle "Sale"
        // shows "Sale" with advRemark.
        boolean notice = item.noticeTitle != null;
        holder.tvTitle.setText(notice ? item.noticeTitle : item.advTitle);
        holder.tvRemark.setText(notice ? item.noticeRemark : item.advRemark);
        // The publish time is shown exactly as the item holds it, with no date formatting applied
        // here.
        holder.tvPublishTime.setText(item.publishTime);
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        TextView tvTitle;
        TextView tvRemark;
        TextView tvPublishTime;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_notice_title);
            tvRemark = view.findViewById(R.id.tv_notice_remark);
            tvPublishTime = view.findViewById(R.id.tv_publish_time);
        }
    }
}
