package com.lanvonia.xmstmemployee.core.collect.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

/**
 * <pre>
 *     desc   : 收藏列表仓库接口
 *     name   : ICollectRepository
 * <pre>
 */
public interface ICollectRepository extends IBasePageListRepository<FindVo> {
}
