/*
 * Abstract presenter that connects the search-history view to a repository supplied by the
 * subclass. Listing and deleting subscribe to the repository's Observables with the inherited
 * onCompleted callback and disposable, while saving and clearing call the repository directly.
 */
package com.lanvonia.xmstmemployee.base.presenter;

import com.lanvonia.xmstmemployee.base.interfaces.IBaseSearchHistoryContrast;
import com.lanvonia.xmstmemployee.base.interfaces.IBaseSearchHistoryRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @ClassName BaseSearchHistoryPresenter
 * @Description 抽象的搜索历史管理器
 */
public abstract class BaseSearchHistoryPresenter<T> extends BusBasePresenter<IBaseSearchHistoryContrast.View<T>> implements IBaseSearchHistoryContrast.Presenter<T> {
    IBaseSearchHistoryRepository<T> stationRepository;

    public BaseSearchHistoryPresenter(IBaseSearchHistoryContrast.View<T> view) {
        super(view);
        // initRepository() runs inside the constructor, before the subclass's field initializers,
        // so an implementation must not rely on its own instance fields.
        stationRepository = initRepository();
    }

    @Override
    public void listHistory(int pageNum) {
        // There is no observeOn here, so the view is called on whatever thread the Observable
        // emits on. Any error, not only an empty store, ends in noHistory().
        stationRepository.listSearchHistory(pageNum).subscribe(stationInfoSummaries -> {
            view.showSearchHistory(stationInfoSummaries);
        }, throwable -> view.noHistory(), onCompleted, disposable);
    }

    @Override
    public void clearSearchHistory() {
        stationRepository.clearSearchHistory();
        // Clearing is synchronous, so success is reported at once by passing null.
        view.deleteHistorySucceed(null);
    }

    @Override
    public void saveHistory(T searchHistory) {
        stationRepository.addSearchHistory(searchHistory);
    }

    @Override
    public void deleteHistory(T searchInfoSummary) {
        stationRepository
                .deleteHistory(searchInfoSummary)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnSummary -> {
                    view.deleteHistorySucceed(returnSummary);
                }, onFailed, onCompleted, disposable);
    }

    /**
     * It is called once, from the constructor, and the result serves every later call.
     */
    public abstract IBaseSearchHistoryRepository<T> initRepository();
}
