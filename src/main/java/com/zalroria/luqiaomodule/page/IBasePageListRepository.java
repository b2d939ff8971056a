/*
 * Data source for paged lists: both methods return an Observable emitting a PageData, one for the
 * first page and one for the next.
 */
package com.zalroria.luqiaomodule.page;

import com.zalroria.luqiaomodule.model.PageData;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 主要定义了Repository中请求首页数据和下一页数据的方法
 */
public interface IBasePageListRepository <E> {
    Observable<PageData<E>> listFirstPage(Map<String,Object> paramMap);
    Observable<PageData<E>> listNextPage(Map<String,Object> paramMap);
}
