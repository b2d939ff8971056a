/*
 * Paged API base built on top of BaseApi. It tracks pageNum and pageSize, writes them into the
 * caller's parameter map under keys chosen by the subclass, and delegates the request to loadData.
 * loadFirstPage resets the page to 1, and loadNextPage moves one page forward. The caller's map is
 * changed in place, so the same map can be reused from one call to the next.
 */
package com.zalroria.luqiaomodule.api;

import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.luqiaomodule.model.PageData;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 以泛型作为返回数据
 * 规范分页接口格式，延伸自基础类Api
 * E为分页数据对象
 *
 * @param <E>
 */

public abstract class BasePageApi<E> extends BaseApi<PageData<E>> implements BaseConstant {
    static final int PAGE_SIZE_NORMAL = 10;
    static final int PAGE_SIZE_MAX = 9999;

    protected int totalResult;
    protected int totalPage;

    protected int pageNum = 1;
    protected int pageSize = PAGE_SIZE_NORMAL;

    protected abstract String pageNoParamKey();

    protected abstract String pageSizeParamKey();

    /**
     * 默认请求为10条每页,如果需求特殊,请重新设置
     *
     * @param originalParams
     * @return
     */
    public Observable<PageData<E>> loadFirstPage(Map<String, Object> originalParams) {
        //参数设置
        this.pageNum = 1;
        final String pageSizeKey = pageSizeParamKey();
        final String pageNumKey = pageNoParamKey();

        //必须实现的方法
        if (!originalParams.containsKey(pageSizeKey)) {
            // The size is also written under the literal key "size" with the same value, but only
            // when the subclass's size key is absent.
            originalParams.put(pageSizeKey, "" + pageSize);
            originalParams.put("size", "" + pageSize);//不好看的兼容性代码
        }
        // A page number already in the map is kept, so the value sent can differ from pageNum,
        // which was just set to 1.
        if (!originalParams.containsKey(pageNumKey)) {
            originalParams.put(pageNumKey, "" + pageNum);
        }
        // TODO: 此模型仅为默认方式
        //如何封装不校验参数

        return loadData(originalParams);
    }

    public Observable<PageData<E>> loadNextPage(Map<String, Object> originalParams) {
        // The counter advances before the request is made. After loadFirstPage, the first
        // loadNextPage sends 2, and a failed call still leaves pageNum at 2, so the next call
        // sends 3.
        pageNum += 1;
        //参数校验
        final String pageSizeKey = pageSizeParamKey();
        final String pageNumKey = pageNoParamKey();

        //必须实现的方法
        if (!originalParams.containsKey(pageSizeKey)) {
            originalParams.put(pageSizeKey, "" + pageSize);
            originalParams.put("size", "" + pageSize);
        }
        // Unlike the first page, the page number is always overwritten here.
        originalParams.put(pageNumKey, "" + pageNum);
        // TODO: 此模型仅为默认方式
        //如何封装不校验参数
        return loadData(originalParams);
    }


}
