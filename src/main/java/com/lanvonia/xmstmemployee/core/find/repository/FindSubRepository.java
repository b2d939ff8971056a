/*
 * Lazily created single repository that answers first-page and next-page requests by passing the
 * parameter map straight to one ListFindApi and returning its Observable of PageData.
 */
package com.lanvonia.xmstmemployee.core.find.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.find.api.ListFindApi;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

import io.reactivex.Observable;

import java.util.Map;

public class FindSubRepository implements IFindSubRepository {

    private static FindSubRepository INSTANCE;

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static FindSubRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (FindSubRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FindSubRepository();
                }
            }
        }
        return INSTANCE;
    }

    private FindSubRepository() {
        findApi = new ListFindApi();
    }

    ListFindApi findApi;

    @Override
    public Observable<PageData<FindVo>> listFirstPage(Map<String, Object> param) {

        return findApi.loadFirstPage(param);
    }

    @Override
    public Observable<PageData<FindVo>> listNextPage(Map<String, Object> param) {

        return findApi.loadNextPage(param);
    }
}
