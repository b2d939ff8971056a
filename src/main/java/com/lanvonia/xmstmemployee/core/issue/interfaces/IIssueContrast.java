/*
 * Extends the paged IssueVo list contract with deletion: the presenter's deleteIssue takes an
 * issue id, and the view's deleteSuc reports success back.
 */
package com.lanvonia.xmstmemployee.core.issue.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;

public interface IIssueContrast  {
    interface View extends IBasePageListContrast.View<IssueVo> {
        void deleteSuc();
    }

    interface Presenter extends IBasePageListContrast.Presenter {
        void deleteIssue(String IssueId);
    }
}
