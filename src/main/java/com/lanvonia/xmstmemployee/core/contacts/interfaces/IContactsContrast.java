/*
 * Declares the contract between the contacts screen and its presenter: the presenter loads
 * contacts and document types, runs add, edit and delete, and pushes results back through the view
 * callbacks.
 */
package com.lanvonia.xmstmemployee.core.contacts.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

import java.util.HashMap;
import java.util.List;

public interface IContactsContrast {
    interface View extends IBaseView {
        void showData(List<ContactInfoVo> datas);

        void showEmpty();

        void networkNoConnection();

        /**
         * Receives the other document types that the add and edit popups offer.
         */
        void showIdentityTypeList(List<IdentityTypeVo> identityTypeVos);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Pushes placeholder data to the view without a request.
         */
        void test();

        /**
         * 查询常用联系人列表
         */
        void queryContactsList();

        /**
         * 查询其他证件类型
         */
        void queryOtherIdCardType();

        /**
         * 新增联系人
         */
        void addContact(HashMap<String, Object> params);

        /**
         * 删除联系人
         */
        void deleteContact(String customerId);

        /**
         * 编辑联系人
         */
        void updateContact(HashMap<String, Object> params);
    }
}
