/*
 * Binds BasePageListPresenter to the generic repository and view types, passing the view straight
 * to super.
 */
package com.zalroria.luqiaomodule.page;

public abstract class SimplePageListPresenter<E>
        extends BasePageListPresenter<E, IBasePageListRepository<E>, IBasePageListContrast.View> {

    public SimplePageListPresenter(IBasePageListContrast.View view) {
        super(view);
    }
}
