/*
 * Repository contract for news pages that adds nothing to the generic page-list repository except
 * the MetroNews type.
 */
package com.lanvonia.xmstmemployee.core.news.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.news.entity.MetroNews;

public interface IMetroNewsRepository extends IBasePageListRepository<MetroNews> {
}
