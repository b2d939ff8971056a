/*
 * Singleton repository that serves pages of collected FindVo items. It hands the caller's
 * parameter map to one ListCollectApi for both the first page and the next page.
 */
package com.lanvonia.xmstmemployee.core.collect.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.collect.api.ListCollectApi;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 收藏数据仓库
 *     name   : CollectRepository
 * <pre>
 */
public class CollectRepository implements ICollectRepository {
    ListCollectApi collectApi;
    private static CollectRepository INSTANCE;
    
    /**
     * Lazy creation with a second null check inside the lock, so two threads that both saw null do
     * not each build an instance.
     */
    public static CollectRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (CollectRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CollectRepository();
                }
            }
        }
        return INSTANCE;
    }
    
    private CollectRepository() {
        collectApi = new ListCollectApi();
    }
    
    @Override
    public Observable<PageData<FindVo>> listFirstPage(Map<String, Object> paramMap) {
        // The first-page and next-page calls both go through the same collectApi, which this
        // singleton shares with every caller.
        return collectApi.loadFirstPage(paramMap);
    }
    
    @Override
    public Observable<PageData<FindVo>> listNextPage(Map<String, Object> paramMap) {
        return collectApi.loadNextPage(paramMap);
    }
}
