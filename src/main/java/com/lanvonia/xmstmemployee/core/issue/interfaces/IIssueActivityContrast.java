/*
 * Empty view and presenter contract for the issue activity, adding nothing beyond the base MVP
 * interfaces.
 */
package com.lanvonia.xmstmemployee.core.issue.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

public interface IIssueActivityContrast {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {
    }
}
