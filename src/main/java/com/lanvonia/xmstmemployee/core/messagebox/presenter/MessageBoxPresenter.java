/*
 * Paged-list presenter for the message box that gets its data from the MessageBoxRepository
 * singleton and adds the two read actions. Both read actions subscribe with the inherited
 * completion handler and disposable. Only read-all reports back: it calls
 * view.readAllMessageSucceed when a result arrives and the shared onFailed handler on error.
 */
package com.lanvonia.xmstmemployee.core.messagebox.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;
import com.lanvonia.xmstmemployee.core.messagebox.interfaces.IMessageBoxContrast;
import com.lanvonia.xmstmemployee.core.messagebox.repository.IMessageBoxRepository;
import com.lanvonia.xmstmemployee.core.messagebox.repository.MessageBoxRepository;

/**
 * 消息盒子
 */
public class MessageBoxPresenter
        extends BusPageListPresenter
        <UserMessageBox,IMessageBoxRepository, IMessageBoxContrast.View>
        implements IMessageBoxContrast.Presenter {

    public MessageBoxPresenter(IMessageBoxContrast.View view) {
        super(view);
    }

    @Override
    protected IMessageBoxRepository getRepository() {
        // getRepository returns the shared singleton, so every presenter instance uses the same
        // Api objects.
        return MessageBoxRepository.getInstance();
    }

    // result and errors are ignored; marking a single message read is silent
    @Override
    public void readMessage(String msgId) {
        repository.readMessage(msgId).subscribe(
                (orRes)->{
                },
                (thr)->{
                },
                onCompleted,disposable
        );
    }

    @Override
    public void readAllMessage() {
        repository.readAllMessage().subscribe(
                (orRes)->{
                    view.readAllMessageSucceed();
                },
                onFailed,
                onCompleted,disposable
        );
    }
}
