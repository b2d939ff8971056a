/*
 * Shows the frequent-contacts list in a pull-to-refresh RecyclerView and drives the presenter. The
 * list reloads on every onResume and on each pull, and document types load once in initData. The
 * add button, or a row's edit or delete controls, opens a popup or a confirmation dialog that
 * calls add, update or delete, and results come back through the View callbacks. The upload widget
 * from the last opened popup is kept so that activity results can be forwarded to it.
 */
package com.lanvonia.xmstmemployee.core.contacts.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.contacts.adapter.ContactInfoAdapter;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;
import com.lanvonia.xmstmemployee.core.contacts.interfaces.IContactsContrast;
import com.lanvonia.xmstmemployee.core.contacts.presenter.ContactsPresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsActivity extends BusBaseActivity<IContactsContrast.Presenter> implements IContactsContrast.View {
    @BindView(R.id.layout_swipe_to_load)
    SwipeToLoadLayout layoutRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView rvRecord;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private ContactInfoAdapter adapter;
    /**
     * Starts empty and is replaced by showIdentityTypeList. Each popup receives whatever reference
     * is here when it opens, so a popup opened before the types arrive gets the empty list.
     */
    private List<IdentityTypeVo> identityTypeVos = new ArrayList<>();
    /**
     * Set by the last popup through handleUploadWidget; any previous widget is dropped.
     */
    private BaseUploadImgWidget upLoadWidget;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_contacts);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("常用联系人");
        // The check keeps a second register call from throwing, because EventBus rejects a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter is assigned here; the refresh listener, click handlers, initData and
        // onResume all use it.
        presenter = new ContactsPresenter(this);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactInfoAdapter(this);
        rvRecord.setAdapter(adapter);
        layoutRefresh.setLoadMoreEnabled(false);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the list; the spinner keeps turning until loaded is called.
                presenter.queryContactsList();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position, View view) {
                final ContactInfoVo vo = (ContactInfoVo) item;
                switch (view.getId()) {
                    case R.id.tv_edit:
                    case R.id.iv_head:
                        // false, as opposed to true on the add button, opens the popup on this
                        // row's object; the saved fields come back as a params map for
                        // updateContact.
                        PopupWindowUtils.contactsEditView(ContactsActivity.this, false, (ContactInfoVo) item, identityTypeVos, new PopupWindowUtils.ContactsOperateCallBack() {
                            @Override
                            public void handleSave(HashMap<String, Object> params) {
                                presenter.updateContact(params);
                            }

                            @Override
                            public void handleUploadWidget(BaseUploadImgWidget uploadWidget) {
                                upLoadWidget = uploadWidget;
                            }
                        });
                        break;
                    case R.id.tv_delete:
                        // Uses the masked name, so the full name is not shown in the dialog.
                        MbsDialogUtils.getInstance(ContactsActivity.this).builder().setContentText("是否删除联系人"+vo.nameDesensit+"?")
                        .setBtnCancelText("否")
                        .setBtnSubmitText("是")
                        .onPositiveClickListener(new DialogUtils.PositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // Only the positive button deletes; the row's id goes to the
                                // repository under the key id.
                                presenter.deleteContact(vo.id);
                            }
                        })
                        .show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Runs once per activity creation; after the first non-empty load, the repository answers
        // from its cache.
        presenter.queryOtherIdCardType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up changes made while another screen was in front.
        presenter.queryContactsList();
    }

    @Override
    public void loaded() {
        super.loaded();
        // Stops the pull-to-refresh spinner whether the reload came from a pull or from onResume.
        layoutRefresh.setRefreshing(false);
    }

    @OnClick({R.id.lin_add})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.lin_add:
                // true with a blank ContactInfoVo opens the popup for a new contact; save sends
                // the entered params to addContact.
                PopupWindowUtils.contactsEditView(ContactsActivity.this, true, new ContactInfoVo(), identityTypeVos, new PopupWindowUtils.ContactsOperateCallBack() {
                    @Override
                    public void handleSave(HashMap<String, Object> params) {
                        presenter.addContact(params);
                    }

                    @Override
                    public void handleUploadWidget(BaseUploadImgWidget uploadWidget) {
                        upLoadWidget = uploadWidget;
                    }
                });
                break;
        }
    }

    @Override
    public void showData(List<ContactInfoVo> datas) {
        // Replaces the adapter items and hides layoutEmpty once there is something to show.
        adapter.setItems(datas);
        // A null or empty list leaves layoutEmpty as it was; showing it is left to showEmpty or
        // networkNoConnection.
        if (datas != null && !datas.isEmpty()) {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        layoutEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(R.string.no_record);
        ivEmpty.setImageResource(R.drawable.ic_empty);
    }

    @Override
    public void networkNoConnection() {
        layoutEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.drawable.ic_empty);
        tvEmpty.setText(R.string.network_timeout);
    }

    @Override
    public void showIdentityTypeList(List<IdentityTypeVo> identityTypeVos) {
        // Keeps the given reference rather than a copy; on a cache hit the repository hands back
        // its own list, so changing this list would alter the cache.
        this.identityTypeVos = identityTypeVos;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results stop here, so neither the upload widget nor the superclass sees them.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (upLoadWidget != null) {
            upLoadWidget.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionRequest(EventBusMessage msg) {
        int type = msg.type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initViews, so EventBus keeps no reference to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
