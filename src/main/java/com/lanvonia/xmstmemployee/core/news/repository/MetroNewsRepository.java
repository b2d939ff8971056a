/*
 * Single shared repository that serves news pages by handing first-page and next-page requests to
 * one QueryMetroNewsApi, which it holds for its whole lifetime.
 */
package com.lanvonia.xmstmemployee.core.news.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.news.api.QueryMetroNewsApi;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;

import io.reactivex.Observable;

import java.util.Map;

public class MetroNewsRepository implements IMetroNewsRepository, BusinessProperty {
    private static MetroNewsRepository INSTANCE;
    QueryMetroNewsApi queryMetroNewsApi = new QueryMetroNewsApi();

    /**
     * The instance is created lazily on the first call. The second null check inside the class
     * lock stops two threads that both saw null from building two instances.
     */
    public static MetroNewsRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (MetroNewsRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MetroNewsRepository();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * The constructor is private, so getInstance is the only way to get a repository.
     */
    private MetroNewsRepository() {

    }

    @Override
    public Observable<PageData<MetroNews>> listFirstPage(Map<String, Object> paramMap) {
        return queryMetroNewsApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<MetroNews>> listNextPage(Map<String, Object> paramMap) {
        return queryMetroNewsApi.loadNextPage(paramMap);
    }
}
