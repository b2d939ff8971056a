/*
 * Groups the news list's view and presenter contracts, which add nothing to the generic page-list
 * contracts except fixing the view's item type to MetroNews.
 */
package com.lanvonia.xmstmemployee.core.news.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;

public interface IMetroNewsContrast {

    interface View extends IBasePageListContrast.View<MetroNews> {
    }

    interface Presenter extends IBasePageListContrast.Presenter {
    }
}
