package com.zalroria.luqiaomodule.page;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;

/**
 * 直接提供支持
 *
 * @param <E>
 */
public abstract class SimplePageListFragment<E>
        extends BasePageListFragment<E, IBasePageListContrast.Presenter, BaseRecyclerAdapter> {
}
