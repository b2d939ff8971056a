/*
 * Presenter for the news list. All paging behaviour comes from BusPageListPresenter; this class
 * only passes on the view and names the repository.
 */
package com.lanvonia.xmstmemployee.core.news.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;
import com.lanvonia.xmstmemployee.core.news.interfaces.IMetroNewsContrast;
import com.lanvonia.xmstmemployee.core.news.repository.IMetroNewsRepository;
import com.lanvonia.xmstmemployee.core.news.repository.MetroNewsRepository;

public class MetroNewsPresenter extends BusPageListPresenter<MetroNews,IMetroNewsRepository,IMetroNewsContrast.View> implements IMetroNewsContrast.Presenter {

    public MetroNewsPresenter(IMetroNewsContrast.View view) {
        super(view);
    }

    /**
     * Returns the shared repository singleton, so every presenter uses the same instance and the
     * same QueryMetroNewsApi.
     */
    @Override
    protected IMetroNewsRepository getRepository() {
        return MetroNewsRepository.getInstance();
    }
}
