/*
 * Shows the user's message box as a paged list and handles marking messages read. The page-list
 * base class drives loading through a MessageBoxPresenter built with this activity as its view,
 * and MessageAdapter draws the rows. The toolbar's right button asks the presenter to mark
 * everything read, and the result comes back through readAllMessageSucceed. Tapping a row's detail
 * view marks that one message read and opens MessageDetailActivity with it.
 */
package com.lanvonia.xmstmemployee.core.messagebox.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.messagebox.adapter.MessageAdapter;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;
import com.lanvonia.xmstmemployee.core.messagebox.interfaces.IMessageBoxContrast;
import com.lanvonia.xmstmemployee.core.messagebox.presenter.MessageBoxPresenter;

public class MessageBoxActivity extends BusBasePageListActivity<UserMessageBox, IMessageBoxContrast.Presenter, MessageAdapter> implements IMessageBoxContrast.View,BusinessProperty {

    UserMessageBox currentUserMessageBox;//当前点击的通知

    @Override
    public void initViews() {
        super.initViews();
        // The toolbar is built after super.initViews(), so it replaces any toolbar the base class
        // set; its right-hand button is the mark-all-read action.
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbar("消息箱", R.drawable.btn_back, "全部已读");
        mToolbar.setClickListener(new BusBaseToolbar.OnToolbarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                presenter.readAllMessage();
            }
        });
    }

    @Override
    public void setContentResource() {
        setContentView(R.layout.activity_recycler_view);
    }

    @Override
    protected MessageBoxPresenter getPresenter(IBasePageListContrast.View view) {
        return new MessageBoxPresenter(this);
    }

    @Override
    protected MessageAdapter getAdapter(Context context) {
        return new MessageAdapter(this);
    }

    @Override
    public void readAllMessageSucceed() {
        ToastUtils.showEToast(this,"设置已读成功");
        mAdapter.setLocalAllRead(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(UserMessageBox msg, int position, View v) {
        // Only clicks on the detail view open the message; other clicks inside the row are
        // ignored.
        if (v.getId() == R.id.tv_msg_detail) {
            currentUserMessageBox = msg;
            if (currentUserMessageBox != null) {
                Intent intent = new Intent(this,MessageDetailActivity.class);
                // MessageDetailActivity reads this back with getSerializableExtra under the same
                // "desc" key, so the two keys must match.
                intent.putExtra("desc",currentUserMessageBox);
                // An unread message is flagged read locally and reported to the presenter before
                // navigation, so the list shows it as read without reloading. A message already
                // read sends no request.
                if (!currentUserMessageBox.readFlag) {
                    currentUserMessageBox.readFlag = true;
                    presenter.readMessage(currentUserMessageBox.msgId);
                    mAdapter.notifyDataSetChanged();
                }
                startActivity(intent);
            }
        }
    }
}
