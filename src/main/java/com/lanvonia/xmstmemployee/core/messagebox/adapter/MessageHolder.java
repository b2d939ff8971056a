/*
 * Holds the views of one message row. MessageHolder_ViewBinding fills the five annotated fields
 * from the row view, and MessageAdapter writes the title, detail trigger, time, content and unread
 * dot through them.
 */
package com.lanvonia.xmstmemployee.core.messagebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;

public class MessageHolder extends BaseRecyclerHolder {


    @BindView(R.id.tv_msg_title)
    public TextView tvMsgTitle;
    @BindView(R.id.tv_msg_detail)
    public TextView tvMsgDetail;
    @BindView(R.id.tv_msg_time)
    public TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    public TextView tvMsgContent;
    @BindView(R.id.tv_msg_dot)
    public TextView vMsgDot;

    public MessageHolder(View itemView) {
        super(itemView);
    }
}
