/*
 * Lazily created singleton that serves paged IssueVo lists and issue deletion by forwarding to one
 * ListIssueApi and one DeleteIssueApi, both held for its lifetime. Paging calls pass the caller's
 * parameter map through untouched, while deletion builds its own map. The returned Observables
 * come straight from the API objects.
 */
package com.lanvonia.xmstmemployee.core.issue.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.issue.api.DeleteIssueApi;
import com.lanvonia.xmstmemployee.core.issue.api.ListIssueApi;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IssueRepository implements IIssueRepository {
    private static IssueRepository INSTANCE;

    ListIssueApi issueApi = new ListIssueApi();
    DeleteIssueApi deleteIssueApi=new DeleteIssueApi();

    public static IssueRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (IssueRepository.class) {
                if (INSTANCE == null)
                    INSTANCE = new IssueRepository();
            }
        }
        return INSTANCE;
    }

    private IssueRepository() {
    }

    @Override
    public Observable<PageData<IssueVo>> listFirstPage(Map<String, Object> paramMap) {
        return issueApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<IssueVo>> listNextPage(Map<String, Object> paramMap) {
        return issueApi.loadNextPage(paramMap);
    }

    @Override
    public Observable<Object> deleteIssue(String id) {
        // The id is sent under the key "id", so deleteIssue("7") sends {"id": "7"}; a null id is
        // still put into the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return deleteIssueApi.loadData(map);
    }
}
