/*
 * Storage contract for search history. Add and clear return nothing, while delete and paged
 * listing emit their results through Observables.
 */
package com.lanvonia.xmstmemployee.base.interfaces;

import com.zalroria.luqiaomodule.model.PageData;

import io.reactivex.Observable;

/**
 * @ClassName IBaseSearchHistoryRepository
 */

public interface IBaseSearchHistoryRepository<T> {
    void addSearchHistory(T stationInfoSummary);

    void clearSearchHistory();

    Observable<T> deleteHistory(T stationInfoSummary);

    Observable<PageData<T>> listSearchHistory(int pageNum);
}
