/*
 * Lets the user pick a cancellation reason, or type one, and passes it to UserLogoutActivity.
 * showReason fills the adapter, and an item click moves the adapter's index. onDataChange, reached
 * through the listener registered in initViews, reads the current item and decides whether the
 * text area is open and tv_ok is enabled. The TextWatcher keeps tv_ok in step with the typed text
 * only while that area is open. tv_ok sends the chosen title, or the typed text for a "其他" reason,
 * as the "reason" extra.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.rey.material.widget.EditText;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.logoutAccount.adapter.ReasonAdapter;
import com.lanvonia.xmstmemployee.core.logoutAccount.entity.AppAccountCancelCheckVo;
import com.lanvonia.xmstmemployee.core.logoutAccount.interfaces.ILogoutSelectContract;
import com.lanvonia.xmstmemployee.core.logoutAccount.presenter.LogoutSelectPresenter;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//注销--选择原因
public class LogoutSelectActivity extends BusBaseActivity<ILogoutSelectContract.Presenter> implements ILogoutSelectContract.View, BaseRecyclerAdapter.OnItemClickListener<AppAccountCancelCheckVo>, ReasonAdapter.OnDataChangeListener {
    @BindView(R.id.rv_reasons)
    RecyclerView rv_reasons;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.el)
    ExpandableLayout el;
    @BindView(R.id.et_content)
    EditText etContent;
    ReasonAdapter reasonAdapter;
    /**
     * Reason last read from the adapter in onDataChange. While it is null, tv_ok stays disabled
     * and onClick does nothing.
     */
    AppAccountCancelCheckVo current;


    @Override
    protected void initData() {
        // presenter is assigned in initViews, so this relies on initViews having run first.
        presenter.getReason();
    }

    @Override
    public void showReason(List<AppAccountCancelCheckVo> appAccountCancelCheckVos) {
        reasonAdapter.setItems(appAccountCancelCheckVos);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle(getString(R.string.txt_title_selected));
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        presenter = new LogoutSelectPresenter(this);
        reasonAdapter = new ReasonAdapter(this);
        // Both listeners point back here: clicks pick an index, and data changes refresh current
        // and the button.
        reasonAdapter.setOnItemClickListener(this);
        reasonAdapter.setOnDataChangeListener(this);
        rv_reasons.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_reasons.setAdapter(reasonAdapter);
        rv_reasons.setHorizontalFadingEdgeEnabled(true);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // The inner if/else belongs to this if, so while the area is collapsed typing
                // leaves tv_ok as onDataChange set it.
                if (el.isExpanded())
                    if (!StringUtils.isEmpty(content)) {
                        tv_ok.setEnabled(true);
                    } else {
                        tv_ok.setEnabled(false);
                    }
            }
        });
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_loginout_select);
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            if (current != null) {
                // The reason's title is the default value sent.
                String content = current.title;
                String other = etContent.getText().toString().trim();
                // A title containing "其他" with non-blank typed text sends the trimmed text
                // instead; for example, typing "  moving away " sends "moving away".
                if (current.title.contains("其他") && !StringUtils.isEmpty(other)) {
                    content = other;
                }
                Intent intent = new Intent(this, UserLogoutActivity.class);
                intent.putExtra("reason", content);
                startActivity(intent);
            }
        }
    }


    @Override
    public void onItemClick(AppAccountCancelCheckVo appAccountCancelCheckVo, int pos, View itemView) {
        // Selection state lives in the adapter, and this class reads it back through getCurrent in
        // onDataChange.
        reasonAdapter.setIndex(pos);
    }

    @Override
    public void onDataChange() {
        current = reasonAdapter.getCurrent();
        if (current != null) {
            // A "其他" reason opens the text area and needs non-blank text before tv_ok is enabled;
            // any other reason closes the area and enables tv_ok at once.
            if (current.title.contains("其他")) {
                String content = etContent.getText().toString().trim();
                if (!StringUtils.isEmpty(content)) {
                    tv_ok.setEnabled(true);
                } else {
                    tv_ok.setEnabled(false);
                }
                el.expand();
            } else {
                el.collapse();
                tv_ok.setEnabled(true);
            }
        } else {
            // With no reason selected tv_ok is disabled.
            tv_ok.setEnabled(false);
        }
    }

    @Override
    public void setReasonSucc() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgString(EventBusMessage<String> msg) {
        // LogoutDetectionActivity posts type 10 from its dialog's second callback; other types are
        // ignored.
        switch (msg.type) {
            case 10:
                finish();
                break;
        }
    }
}
