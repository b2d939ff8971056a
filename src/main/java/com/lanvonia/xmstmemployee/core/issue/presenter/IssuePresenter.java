/*
 * Paged-list presenter for issues that adds deletion. getRepository returns the IssueRepository
 * singleton each time, and the base class uses it for paging.
 */
package com.lanvonia.xmstmemployee.core.issue.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;
import com.lanvonia.xmstmemployee.core.issue.interfaces.IIssueContrast;
import com.lanvonia.xmstmemployee.core.issue.repository.IIssueRepository;
import com.lanvonia.xmstmemployee.core.issue.repository.IssueRepository;

public class IssuePresenter extends BusPageListPresenter<IssueVo, IIssueRepository, IIssueContrast.View> implements IIssueContrast.Presenter {

    public IssuePresenter(IIssueContrast.View view) {
        super(view);
    }

    @Override
    protected IIssueRepository getRepository() {
        return IssueRepository.getInstance();
    }

    @Override
    public void deleteIssue(String issueId) {
        // In this four-argument subscribe, each emitted item calls view.deleteSuc, and errors go
        // to the inherited onFailed. Completion goes to onCompleted, and the inherited disposable
        // consumer receives the subscription when it starts.
        getRepository().deleteIssue(issueId).subscribe(o -> view.deleteSuc(), onFailed, onCompleted, disposable);
    }
}
