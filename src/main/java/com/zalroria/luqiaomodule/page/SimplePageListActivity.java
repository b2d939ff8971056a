/*
 * Fixes the presenter and adapter types of BasePageListActivity, leaving only the item type open.
 */
package com.zalroria.luqiaomodule.page;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;

public abstract class SimplePageListActivity<E>
        extends BasePageListActivity<E, IBasePageListContrast.Presenter, BaseRecyclerAdapter> {
}
