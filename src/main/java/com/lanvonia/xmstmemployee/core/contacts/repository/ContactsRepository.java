/*
 * A lazily created singleton that wraps five API objects and turns each call into an Observable,
 * keeping in-memory caches of the contact list and the document types. queryContactsList refreshes
 * the contact cache as a side effect of each emission. getResourceContactList serves that cache
 * when it has entries, so the cache is only as fresh as the last successful list query. Once
 * document types are fetched with a non-empty result, they are served from memory for the life of
 * the process.
 */
package com.lanvonia.xmstmemployee.core.contacts.repository;

import com.lanvonia.xmstmemployee.core.contacts.api.AddContactsApi;
import com.lanvonia.xmstmemployee.core.contacts.api.DeleteContactsApi;
import com.lanvonia.xmstmemployee.core.contacts.api.QueryContactsListApi;
import com.lanvonia.xmstmemployee.core.contacts.api.QueryOtherIdCardTypeApi;
import com.lanvonia.xmstmemployee.core.contacts.api.UpdateContactsApi;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactsRepository implements IContactsRepository {
    private static ContactsRepository INSTANCE;
    /**
     * Filled only by queryContactsList; add, update and delete do not touch it.
     */
    private List<ContactInfoVo> mContactListResource=new ArrayList<>();
    private List<IdentityTypeVo> identityTypeList=new ArrayList<>();

    private QueryContactsListApi queryContactsListApi;
    private AddContactsApi addContactsListApi;
    private DeleteContactsApi deleteContactsListApi;
    private UpdateContactsApi updateContactsListApi;
    private QueryOtherIdCardTypeApi queryOtherIdCardTypeApi;

    /**
     * Checks, locks, then checks again, so only the first callers take the lock and one instance
     * is built under it.
     */
    public static ContactsRepository getInstances() {
        if (INSTANCE == null) {
            synchronized (ContactsRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ContactsRepository();
                }
            }
        }
        return INSTANCE;
    }

    ContactsRepository() {
        queryContactsListApi = new QueryContactsListApi();
        addContactsListApi = new AddContactsApi();
        deleteContactsListApi = new DeleteContactsApi();
        updateContactsListApi = new UpdateContactsApi();
        queryOtherIdCardTypeApi = new QueryOtherIdCardTypeApi();
    }

    @Override
    public Observable<List<IdentityTypeVo>> queryOtherIdCardType() {
        // A cache hit returns the cached list object itself. An empty server answer leaves the
        // cache empty, so the next call goes to the network again.
        if (identityTypeList.size() > 0) {
            return Observable.just(identityTypeList);
        }
        return queryOtherIdCardTypeApi.loadData(new HashMap<>())
                .doOnNext(identityTypeVos -> {
                    // Clear then addAll, so the cache holds exactly the latest emission rather
                    // than an accumulation.
                    identityTypeList.clear();
                    identityTypeList.addAll(identityTypeVos);
                });
    }

    @Override
    public Observable<List<ContactInfoVo>> queryContactsList() {
        return queryContactsListApi.loadData(new HashMap<>()).doOnNext(contactsInfoVos -> {
            // A null response keeps the previous cache. An empty response empties the cache.
            // Subscribers still receive the empty response.
            if (contactsInfoVos!=null){
                mContactListResource.clear();
                mContactListResource.addAll(contactsInfoVos);
            }
        });
    }

    @Override
    public Observable<ContactInfoVo> addContact(HashMap<String, Object> params) {
        return addContactsListApi.loadData(params);
    }

    @Override
    public Observable<Object> deleteContact(String customerId) {
        // The given value is sent under the key id; the activity passes the contact's id field
        // here.
        HashMap<String, Object> params=new HashMap<>();
        params.put("id",customerId);
        return deleteContactsListApi.loadData(params);
    }

    @Override
    public Observable<ContactInfoVo> updateContact(HashMap<String, Object> params) {
        return updateContactsListApi.loadData(params);
    }

    @Override
    public Observable<List<ContactInfoVo>> getResourceContactList() {
        // Returns the cached list object itself, so changes made by callers alter the cache. With
        // an empty cache it fetches the list.
        if (mContactListResource!=null&&mContactListResource.size()>0){
            return Observable.just(mContactListResource);
        }
        return queryContactsList();
    }

    /**
     * 利用对象序列化原理实现list的深拷贝
     */
    public static <T> List<T> deepCopy(List<T> srcList) {
        // Round-trips the list through Java serialization in memory, so every element and
        // everything it references must be Serializable; ContactInfoVo and its nested bean are. On
        // an IOException or ClassNotFoundException it prints the trace and returns null, so
        // callers must check for null.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(srcList);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);

            // This is an unchecked cast: the result is whatever list class was written, holding
            // newly created element objects.
            return (List<T>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }
}
