/*
 * Contract between the message box screen and its presenter. It adds to the paged-list contract a
 * single-message read, a read-all call, and a view callback for when read-all succeeds.
 */
package com.lanvonia.xmstmemployee.core.messagebox.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.messagebox.entity.UserMessageBox;

/**
 * 消息盒子契约
 */
public interface IMessageBoxContrast {
    /**
     * View
     */
    interface View extends IBasePageListContrast.View<UserMessageBox> {
        void readAllMessageSucceed();
    }

    /**
     * Presenter
     */
    public interface Presenter extends IBasePageListContrast.Presenter {
        void readMessage(String msgId);

        void readAllMessage();
    }

}
