/*
 * Data source for the message box: the paged list from IBasePageListRepository, plus two untyped
 * Observables that mark one message or all messages as read.
 */
package com.lanvonia.xmstmemployee.core.messagebox.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;

import io.reactivex.Observable;

public interface IMessageBoxRepository extends IBasePageListRepository<UserMessageBox> {
    Observable readMessage(String msgId);

    Observable readAllMessage();

}
