/*
 * Singleton data source for the message box. It builds each request's parameter map and hands it
 * to one of three Api objects, which the private constructor creates once. Listing passes the
 * caller's map to the first and next page loads of ListMessageApi. readMessage sends the id under
 * messageId, and readAllMessage sends an empty map.
 */
package com.lanvonia.xmstmemployee.core.messagebox.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.messagebox.api.ListMessageApi;
import com.lanvonia.xmstmemployee.core.messagebox.api.ReadAllMessageApi;
import com.lanvonia.xmstmemployee.core.messagebox.api.ReadMessageApi;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MessageBoxRepository implements IMessageBoxRepository, BusinessProperty {

    private ListMessageApi listMessageApi;

    private ReadMessageApi readMessageApi;

    private ReadAllMessageApi readAllMessageApi;

    /**
     * 单例
     */
    private static MessageBoxRepository INSTANCE;

    private MessageBoxRepository() {
        listMessageApi = new ListMessageApi();
        readMessageApi = new ReadMessageApi();
        readAllMessageApi = new ReadAllMessageApi();

    }

    /**
     * Double-checked creation: the outer null test skips the lock once INSTANCE exists. The second
     * test inside the lock keeps two threads that both saw null from each building an instance.
     */
    public static MessageBoxRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MessageBoxRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageBoxRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable readMessage(String msgId) {
        UserInfo.getInstance().save();
        Map<String, Object> params = new HashMap<>();
        params.put("messageId", msgId);
        return readMessageApi.loadData(params);
    }

    @Override
    public Observable readAllMessage() {
        Map<String, Object> params = new HashMap<>();
        // No parameters are needed, but the empty map still becomes the request body.
        return readAllMessageApi.loadData(params);
    }

    @Override
    public Observable<PageData<UserMessageBox>> listFirstPage(Map<String, Object> paramMap) {
        return listMessageApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<UserMessageBox>> listNextPage(Map<String, Object> paramMap) {
        return listMessageApi.loadNextPage(paramMap);
    }


}
