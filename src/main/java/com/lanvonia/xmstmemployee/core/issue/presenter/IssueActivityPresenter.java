/*
 * Presenter for the issue activity. It takes the shared repository from
 * IssueActivityRepository.getInstance when constructed. Beyond the base presenter, its only
 * behaviour is to drop that reference when destroyed.
 */
package com.lanvonia.xmstmemployee.core.issue.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.issue.interfaces.IIssueActivityContrast;
import com.lanvonia.xmstmemployee.core.issue.repository.IIssueActivityRepository;
import com.lanvonia.xmstmemployee.core.issue.repository.IssueActivityRepository;

public class IssueActivityPresenter extends BusBasePresenter<IIssueActivityContrast.View> implements IIssueActivityContrast.Presenter {

    IIssueActivityRepository issueActivityRepository = IssueActivityRepository.getInstance();

    public IssueActivityPresenter(IIssueActivityContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown; from here on the field is null, so any later use of
        // the repository through this presenter throws NullPointerException.
        issueActivityRepository = null;
    }
}
