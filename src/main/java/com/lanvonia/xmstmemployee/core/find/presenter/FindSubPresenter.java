/*
 * Paged-list presenter for FindVo items; the paging logic lives in BusPageListPresenter, and this
 * class only binds it to the view and to the FindSubRepository singleton.
 */
package com.lanvonia.xmstmemployee.core.find.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;
import com.lanvonia.xmstmemployee.core.find.interfaces.IFindSubContrast;
import com.lanvonia.xmstmemployee.core.find.repository.FindSubRepository;
import com.lanvonia.xmstmemployee.core.find.repository.IFindSubRepository;

public class FindSubPresenter extends BusPageListPresenter<FindVo, IFindSubRepository, IFindSubContrast.View>
        implements IFindSubContrast.Presenter {


    public FindSubPresenter(IFindSubContrast.View mView) {
        super(mView);
    }

    /**
     * Returns the shared singleton, so every presenter instance reads through the same repository.
     */
    @Override
    protected IFindSubRepository getRepository() {
        return FindSubRepository.getInstance();
    }



}
