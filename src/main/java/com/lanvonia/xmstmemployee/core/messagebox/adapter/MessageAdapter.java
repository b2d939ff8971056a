/*
 * Binds each UserMessageBox to one row of the message list. The holder is built from the item
 * layout, and each bind fills the title, content, time and unread dot. Each bind also tags the
 * detail view with its adapter position, so the shared click listener can find the item. The dot
 * is hidden when the message's own read flag is set, and for every row once setLocalAllRead(true)
 * has been called.
 */
package com.lanvonia.xmstmemployee.core.messagebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.MessageTypeEnum;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;

/**
 * 消息适配器
 */
public class MessageAdapter extends BaseRecyclerAdapter<UserMessageBox,MessageHolder> implements PropertyValues {
    // when set, every message is shown as read without waiting for a reload
    boolean localAllRead = false;

    public MessageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_message_box,parent,false);
        return new MessageHolder(view);
    }

    @Override
    protected void bindItemData(MessageHolder holder, UserMessageBox msg) {
        int position = holder.getAdapterPosition();
        if(msg!=null){

            holder.tvMsgContent.setText(msg.content);
            holder.tvMsgTime.setText(TimeUtils.getTime16(msg.notifyTime));
            MessageTypeEnum typeEnum = MessageTypeEnum.getValue(msg.msgType);
            holder.tvMsgTitle.setText(typeEnum.name);
            // Either flag hides the dot. The else branch must make it visible again, because
            // holders are reused for other rows and may still carry a hidden dot.
            if(localAllRead || msg.readFlag){
                holder.vMsgDot.setVisibility(View.GONE);
            }else{
                holder.vMsgDot.setVisibility(View.VISIBLE);
            }

            holder.tvMsgDetail.setOnClickListener(mOnClickListener);
            holder.tvMsgDetail.setTag(holder.getAdapterPosition());
        }
    }

    public void setLocalAllRead(boolean b) {
        this.localAllRead = b;
    }
}
