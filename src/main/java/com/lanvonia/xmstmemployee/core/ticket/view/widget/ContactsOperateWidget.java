/*
 * Manages choosing the contacts who hold tickets inside a host activity: a horizontal list of
 * common contacts and a vertical list of selected holder slots, both driven by
 * ContactsOperatePresenter. setSelectedList creates num empty slots, hands them and the count to
 * the presenter, and asks it to load contacts; results come back through the View methods further
 * down. Taps either toggle a selection or open add and edit popups, whose saves go back to the
 * presenter, while upload widgets are passed on to the host's CallBack. The list given to
 * setSelectedList is cleared and refilled with each new selection, so it must be mutable and set
 * first. The EventBus registration made in the constructor is removed in onDestroy.
 */
package com.lanvonia.xmstmemployee.core.ticket.view.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;
import com.lanvonia.xmstmemployee.core.ticket.adapter.ChildCommonContactsAdapter;
import com.lanvonia.xmstmemployee.core.ticket.adapter.ChildContactsInfoAdapter;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.IContactOperateContrast;
import com.lanvonia.xmstmemployee.core.ticket.presenter.ContactsOperatePresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.utils.SigningUtils;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsOperateWidget extends BaseWidgetHolder<IContactOperateContrast.Presenter> implements IContactOperateContrast.View {

    private ChildCommonContactsAdapter commonAdapter;
    private ChildContactsInfoAdapter selectedContactsAdapter;
    private RecyclerView rvCommonContacts;
    private NonScrollRecyclerView rvContractsSelected;
    /**
     * Caller-owned list, kept by reference and overwritten in showSelectedContacts so the caller
     * sees the current selection; it is null until setSelectedList runs.
     */
    private List<ContactInfoVo> contactInfoVos;
    private int num;
    private CallBack mCallBack;
    /**
     * Starts empty so an edit popup opened before showIdentityTypeList still gets a list. It is
     * refilled in place, so popups that already hold it see the update.
     */
    private List<IdentityTypeVo> identityTypeVos = new ArrayList<>();
    public BaseUploadImgWidget upLoadWidget;

    public ContactsOperateWidget(BaseActivity activity, RecyclerView rvCommonContacts, NonScrollRecyclerView rvContractsSelected, CallBack callBack) {
        super(activity);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.rvCommonContacts = rvCommonContacts;
        this.rvContractsSelected = rvContractsSelected;
        this.mCallBack = callBack;
        // The presenter is created before the adapters because their click handlers call it.
        presenter = new ContactsOperatePresenter(this);
        initCommonContactsAdapter();
        initSelectedContactsAdapter();
    }

    public void setSelectedList(List<ContactInfoVo> contactInfoVos, int num) {
        List<ContactInfoVo> tempList = new ArrayList<>();
        // For example, num 3 gives three blank ContactInfoVo slots for the presenter to fill.
        for (int i = 0; i < num; i++) {
            tempList.add(new ContactInfoVo());
        }
        this.contactInfoVos = contactInfoVos;
        presenter.setNum(num);
        presenter.initTicketContactList(tempList);
        presenter.queryContactsList();
    }

    private void initCommonContactsAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommonContacts.setLayoutManager(manager);
        commonAdapter = new ChildCommonContactsAdapter(mActivity);
        rvCommonContacts.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener((item, position, view) -> {
            ContactInfoVo contactInfoVo = (ContactInfoVo) item;
            // the last item opens the full contacts list
            if (position == commonAdapter.getItemCount() - 1) {
                // With 5 items, only position 4 opens the popup, which receives the selected
                // adapter's full contact list; positions 0 to 3 toggle.
                presenter.requestContactsListPop(selectedContactsAdapter.getAllContactsList());
            } else {
                // The timestamp is set only when a contact is selected, using the server-adjusted
                // time, so deselecting keeps the old value.
                contactInfoVo.isSelected = !contactInfoVo.isSelected;
                if (contactInfoVo.isSelected) {
                    contactInfoVo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                }

                commonAdapter.notifyDataSetChanged();
                // Sends the adapter's full contact list, not only the visible common items, so the
                // presenter can rebuild the selected slots.
                presenter.updateChildSelectedContactList(commonAdapter.getAllContactsList());
            }
        });
    }

    private void initSelectedContactsAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContractsSelected.setLayoutManager(manager);
        selectedContactsAdapter = new ChildContactsInfoAdapter(mActivity);
        rvContractsSelected.setAdapter(selectedContactsAdapter);
        selectedContactsAdapter.setOnItemClickListener((item, position, view) -> {
            ContactInfoVo contactInfoVo = (ContactInfoVo) item;
            switch (view.getId()) {
                // iv_Edit edits the tapped contact (isAdd false), while tv_user_info_operate opens
                // the add form with that same item.
                case R.id.iv_Edit:
                    operateContactsInfo(contactInfoVo, false);
                    break;
                case R.id.tv_user_info_operate:
                    operateContactsInfo(contactInfoVo, true);
                    break;
                case R.id.iv_close:
                    // Closing a slot only deselects it and tells the presenter, which supplies the
                    // new selected list.
                    contactInfoVo.isSelected = false;
                    presenter.updateChildSelectedContactList(selectedContactsAdapter.getAllContactsList());
                    break;
            }
            // Refreshes after every tap, including ids not handled above.
            selectedContactsAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public void popContactsInfoList(List<ContactInfoVo> contactsInfoList, int num) {
        // The popup gets the slot count num and false; the list it returns is passed to the
        // presenter as the new selection.
        PopupWindowUtils.contactsListInfo(mActivity, contactsInfoList, num, false, new PopupWindowUtils.ContactsListCallBack() {
            @Override
            public void addContacts() {
                // Adding starts from a blank contact that the edit popup fills in.
                ContactInfoVo contactInfoVo = new ContactInfoVo();
                operateContactsInfo(contactInfoVo, true);
            }

            @Override
            public void handleContactsInfo(List<ContactInfoVo> contactsInfoList) {
                presenter.updateChildSelectedContactList(contactsInfoList);
            }
        });
    }


    private void operateContactsInfo(ContactInfoVo contactInfoVo, boolean isAdd) {
        PopupWindowUtils.contactsEditView(mActivity, isAdd, contactInfoVo, identityTypeVos,
                new PopupWindowUtils.ContactsOperateCallBack() {
                    @Override
                    public void handleSave(HashMap<String, Object> param) {
                        // The captured isAdd chooses between addContact and updateContact when the
                        // popup saves.
                        if (isAdd) {
                            presenter.addContact(param);
                        } else {
                            presenter.updateContact(param);
                        }
                    }

                    @Override
                    public void handleUploadWidget(BaseUploadImgWidget upLoadWidget) {
                        // Uses the CallBack from the constructor, which must not be null once a
                        // popup hands over an upload widget.
                        mCallBack.handleUpload(upLoadWidget);
                    }
                });

    }

    /**
     * loading, loaded and toast are empty, so this widget shows no progress or messages from the
     * presenter.
     */
    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void showIdentityTypeList(List<IdentityTypeVo> identityTypeVoList) {
        // Clearing and refilling in place keeps the same list that identityTypeVos already passed
        // to open popups.
        this.identityTypeVos.clear();
        this.identityTypeVos.addAll(identityTypeVoList);
    }

    @Override
    public void showCommonContacts(List<ContactInfoVo> contactInfoVoList, List<ContactInfoVo> contactsList) {
        // The full list is set before the items, so the adapter has it when it redraws.
        commonAdapter.setAllContactsList(contactsList);
        commonAdapter.setItems(contactInfoVoList);
    }

    @Override
    public void showSelectedContacts(List<ContactInfoVo> contactsInfoList, List<ContactInfoVo> contactsList) {
        selectedContactsAdapter.setAllContactsList(contactsList);
        selectedContactsAdapter.setItems(contactsInfoList);
        // Requires setSelectedList to have run first; otherwise contactInfoVos is null here.
        contactInfoVos.clear();
        contactInfoVos.addAll(contactsInfoList);
    }

    /**
     * Sticky delivery on the main thread hands over the last matching sticky event as soon as this
     * registers; with no cases nothing is done.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPermissionRequest(EventBusMessage message) {
        switch (message.type) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Implemented by the host, which handles the upload widget that an edit popup provides.
     */
    public interface CallBack {
        void handleUpload(BaseUploadImgWidget upLoadWidget);
    }
}
