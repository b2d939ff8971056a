/*
 * Connects the contacts screen to the shared repository. Each query or change is a repository
 * Observable observed on the Android main thread so that results can touch views. Errors,
 * completion and the subscription go to the onFailed, onCompleted and disposable members inherited
 * from BusBasePresenter. Add, update and delete never show their own result; on success each one
 * re-runs queryContactsList, so the screen reloads the full list after a change.
 */
package com.lanvonia.xmstmemployee.core.contacts.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.interfaces.IContactsContrast;
import com.lanvonia.xmstmemployee.core.contacts.repository.ContactsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactsPresenter extends BusBasePresenter<IContactsContrast.View> implements IContactsContrast.Presenter {
    private ContactsRepository contactsRepository;

    public ContactsPresenter(IContactsContrast.View view) {
        super(view);
        // The repository is a singleton, so its caches are shared with every other user of it.
        contactsRepository = ContactsRepository.getInstances();
    }

    @Override
    public void test() {
        // Adds ten references to one empty ContactInfoVo and then calls loaded(), which fills the
        // list without the network.
        List<ContactInfoVo> datas = new ArrayList<>();
        ContactInfoVo voResource = new ContactInfoVo();
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);
        datas.add(voResource);

        view.showData(datas);
        view.loaded();
    }

    @Override
    public void queryContactsList() {
        contactsRepository.queryContactsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactsInfoVos -> {
                    view.showData(contactsInfoVos);
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryOtherIdCardType() {
        contactsRepository.queryOtherIdCardType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(idCardTypeVos -> {
                    view.showIdentityTypeList(idCardTypeVos);
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void addContact(HashMap<String, Object> params) {
        contactsRepository.addContact(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactInfoVo -> {
                    // The saved contact in the response is ignored; the list is fetched again
                    // instead.
                    queryContactsList();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void deleteContact(String customerId) {
        contactsRepository.deleteContact(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The delete response is ignored; reloading the list removes the row from the
                    // screen.
                    queryContactsList();
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void updateContact(HashMap<String, Object> params) {
        contactsRepository.updateContact(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactInfoVo -> {
                    queryContactsList();
                }, onFailed, onCompleted, disposable);
    }
}
