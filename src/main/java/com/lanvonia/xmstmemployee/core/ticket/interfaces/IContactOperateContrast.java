/*
 * Defines the view and presenter contract for choosing and editing the contacts attached to
 * tickets. The presenter loads stored contacts, identity types and the contact list, and the view
 * offers matching show and pop methods for those results.
 */
package com.lanvonia.xmstmemployee.core.ticket.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

import java.util.HashMap;
import java.util.List;

/**
 * 描述: 联系人操作.
 *
 */
public interface IContactOperateContrast {

    interface View extends IBaseView{
        void showSelectedContacts(List<ContactInfoVo> ticketSelectedContacts, List<ContactInfoVo> selectedContactsList);
        void showCommonContacts(List<ContactInfoVo> commonContacts, List<ContactInfoVo> ticketSelectedContacts);
        void showIdentityTypeList(List<IdentityTypeVo> identityTypeVos);
        void popContactsInfoList(List<ContactInfoVo> commonContactsList, int position);
    }

    interface Presenter extends IBasePresenter {
        void getRepositoryContactsList();
        void requestContactsListPop(List<ContactInfoVo> selectedContactsList);
        void initTicketContactList(List<ContactInfoVo> selectedContactsList);
        /**
         * Passes a plain int, so the contract sets no range on it.
         */
        void setNum(int num);
        /**
         * Add and update take loose parameter maps, so key names must match what the
         * implementation reads; nothing here types them.
         */
        void updateContact(HashMap<String, Object> params);
        void addContact(HashMap<String, Object> params);
        void queryOtherIdCardType();
        void queryContactsList();

        void updateChildSelectedContactList(List<ContactInfoVo> selectedContactsList);
    }
}
