/*
 * Declares the data operations behind the contacts screen, each returning an RxJava Observable;
 * ContactsRepository implements it with network calls and in-memory caches.
 */
package com.lanvonia.xmstmemployee.core.contacts.repository;

import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface IContactsRepository {
    Observable<List<ContactInfoVo>> queryContactsList();

    Observable<List<IdentityTypeVo>> queryOtherIdCardType();

    Observable<ContactInfoVo> addContact(HashMap<String, Object> params);

    Observable<Object> deleteContact(String customerId);

    Observable<ContactInfoVo> updateContact(HashMap<String, Object> params);

    /**
     * Returns a contact list that may come from the cache instead of the network.
     */
    Observable<List<ContactInfoVo>> getResourceContactList();
}
