/*
 * Contract for a refresh-only list: the view shows a whole list, an empty state or a no-network
 * state, and the presenter reloads from a string parameter map.
 */
package com.zalroria.luqiaomodule.mvp;

import java.util.List;
import java.util.Map;

/**
 * 主要定义了Presenter绑定View时所需要实现的方法
 */
public interface IBaseRefreshListContrast {

    interface View <E> extends IBaseView {
        //显示数据
        void showData(List<E> list);
        //暂无记录
        void noMessage();
        //暂时没网络
        void networkNoConnection();
    }
    interface Presenter extends IBasePresenter{
        void refreshData(Map<String, String> paramMap);
    }
}
