/*
 * Narrows the generic paged-list repository contract to FindVo items.
 */
package com.lanvonia.xmstmemployee.core.find.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

public interface IFindSubRepository extends IBasePageListRepository<FindVo> {

}
