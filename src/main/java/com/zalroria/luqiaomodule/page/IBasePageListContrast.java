/*
 * Contract between a paged list screen and its presenter: the presenter loads the first or next
 * page from an object parameter map, and the view shows a PageData page, an empty state or a
 * no-network state.
 */
package com.zalroria.luqiaomodule.page;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

import java.util.Map;

/**
 * 主要定义了Presenter绑定View时所需要实现的方法
 */
public interface IBasePageListContrast {

    interface View <E> extends IBaseView {
        //显示数据
        void showData(PageData<E> pageData);
        //暂无记录
        void noMessage();
        //暂时没网络
        void networkNoConnection();
    }
    interface Presenter extends IBasePresenter{
        void listFirstPage(Map<String,Object> paramMap);
        void listNextPage(Map<String,Object> paramMap);
    }
}
