/*
 * Lazily created singleton that deletes an issue by wrapping its id in a one-entry request map and
 * passing it to a DeleteIssueApi. It hands back that API's Observable unchanged.
 */
package com.lanvonia.xmstmemployee.core.issue.repository;

import com.lanvonia.xmstmemployee.core.issue.api.DeleteIssueApi;

import io.reactivex.Observable;

import java.util.HashMap;

public class IssueActivityRepository implements IIssueActivityRepository {

    protected String TAG = getClass().getSimpleName();
    private static IssueActivityRepository INSTANCE;

    private IssueActivityRepository() {
    }

    public static IssueActivityRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (IssueActivityRepository.class) {
                // Re-checked under the lock so that a thread which waited behind the first creator
                // does not build a second instance.
                if (INSTANCE == null)
                    INSTANCE = new IssueActivityRepository();
            }
        }
        return INSTANCE;
    }

    private DeleteIssueApi deleteIssueApi = new DeleteIssueApi();

    @Override
    public Observable<Object> deleteIssue(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return deleteIssueApi.loadData(map);
    }
}
