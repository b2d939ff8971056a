/*
 * Contract for the collect screen: the view is a page list view of FindVo items, the presenter is
 * a page list presenter, and neither adds methods.
 */
package com.lanvonia.xmstmemployee.core.collect.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

/**
 * <pre>
 *     desc   : 我的收藏契约类
 *     name   : ICollectContrast
 * <pre>
 */
public interface ICollectContrast {
    interface View extends IBasePageListContrast.View<FindVo> {
    }

    interface Presenter extends IBasePageListContrast.Presenter {
    }
}
