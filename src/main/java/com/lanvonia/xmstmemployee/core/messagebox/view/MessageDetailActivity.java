/*
 * Displays one message passed in from MessageBoxActivity: its content, a title taken from the
 * message type's name, and the notification time.
 */
package com.lanvonia.xmstmemployee.core.messagebox.view;

import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.MessageTypeEnum;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;

/**
 * 消息详情页面 只有一个介绍
 */

public class MessageDetailActivity extends BusBaseActivity {

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;

    @Override
    protected void initViews() {
        super.initViews();
        this.mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("消息详情");
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    protected void initData() {
        // The message arrives as the Serializable "desc" extra; with no extra, the views keep
        // whatever the layout set.
        UserMessageBox msg = (UserMessageBox) getIntent().getSerializableExtra("desc");
        if (msg != null) {
            tvMsgContent.setText(msg.content);
            tvMsgTitle.setText(MessageTypeEnum.getValue(msg.msgType).name);
            // A notifyTime of 0 is taken as no time, so the time view is blanked instead of
            // formatting zero as a date.
            if (msg.notifyTime != 0L) {
                tvMsgTime.setText(TimeUtils.getTime16(msg.notifyTime));
            } else {
                tvMsgTime.setText("");
            }
        }
    }

    /**
     * This page shows no loading indicator; both loading callbacks do nothing.
     */
    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }
}
