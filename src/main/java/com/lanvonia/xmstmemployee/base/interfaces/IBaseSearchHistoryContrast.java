/*
 * Pairs view and presenter contracts for search history: the presenter lists pages, saves, deletes
 * or clears entries, and the view receives a page, a deletion result or the empty case.
 */
package com.lanvonia.xmstmemployee.base.interfaces;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

/**
 * @ClassName IBaseSearchHistoryContrast
 * @Description  搜索历史的查询、保存、删除
 */
public interface IBaseSearchHistoryContrast {
    interface View<T> extends IBaseView {
        void showSearchHistory(PageData<T> stationInfoSummaries);
        void deleteHistorySucceed(T p);
        void noHistory();
    }

    interface Presenter<T> extends IBasePresenter {
        void listHistory(int pageNum);

        void clearSearchHistory();

        void saveHistory(T p);

        void deleteHistory(T p);
    }
}
