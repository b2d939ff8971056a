/*
 * Keyword search contract that emits all matches as one list.
 */
package com.lanvonia.xmstmemployee.base.interfaces;

import io.reactivex.Observable;

import java.util.List;

/**
 * @ClassName IBaseSearchRepository
 * @Description 抽象的搜索
 */
public interface IBaseSearchRepository<T> {
    Observable<List<T>> searchAllByKeyword(String keyword);
}
