/*
 * Defines the contract for the ticket ordering screen. The presenter queries open dates, theater
 * and ticket data, contacts and identity types. The view receives each result through its own show
 * or pop method, and showEmpty covers the case with no data.
 */
package com.lanvonia.xmstmemployee.core.ticket.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.QueryTheaterDTO;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;

import java.util.HashMap;
import java.util.List;

/**
 * 描述: 观展须知.
 *
 */
public interface ITicketOrderContrast {

    interface View extends IBaseView{
        void showData(List<TicketListVo> mTicketTypeList);
        void showEmpty();
        void showDateData(List<OpenDayVo> dateList);
        void showIdentityTypeList(List<IdentityTypeVo> identityTypeVos);
        void popContactsInfoList(List<ContactInfoVo> commonContactsList, int position, boolean isAdd);
        void showChildInfoContacts(List<ContactInfoVo> list);
        void showChildCommonContacts(List<ContactInfoVo> list);

    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the date, one QueryTheaterDTO per ticket product, and an isFirst flag that
         * separates the first load from later ones.
         */
        void queryTheaterList(String date, List<QueryTheaterDTO> proList, boolean isFirst);
        void querySelectedTicketList();
        void queryOpenDate(String venueId);
        void getRepositoryContactsList();
        /**
         * Contact add and update take untyped maps, as in IContactOperateContrast.
         */
        void addContact(HashMap<String, Object> params);
        void updateContact(HashMap<String, Object> params);
        void queryContactsList();
        void queryOtherIdCardType();
        void queryChildContactsListPop();
        void queryAllTheater(String venueId);

        /**
         * The int type selects how the child contact list is shown; its values are not defined
         * here.
         */
        void showChildInfoContacts(List<ContactInfoVo> childCommonContactsList, int type);

        void updateChildSelectedContactList();

        void childCommonContacts();

        void test();
    }
}
