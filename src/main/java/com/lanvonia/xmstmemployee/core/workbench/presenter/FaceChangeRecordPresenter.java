/*
 * Drives the paged face change record list. The base paging presenter does the paging, and this
 * class supplies the shared FaceResetRepository singleton as its data source.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IFaceChangeRecordContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.FaceResetRepository;
import com.lanvonia.xmstmemployee.core.workbench.repository.IFaceResetRepository;

public class FaceChangeRecordPresenter extends BusPageListPresenter<VisitorInfoVo, IFaceResetRepository, IFaceChangeRecordContrast.View> implements IFaceChangeRecordContrast.Presenter{


    public FaceChangeRecordPresenter(IFaceChangeRecordContrast.View view) {
        super(view);
    }


    @Override
    protected FaceResetRepository getRepository() {
        return FaceResetRepository.getInstance();
    }

    /**
     * Clears the repository reference before the base class tears down, so the presenter no longer
     * points at the singleton once it is destroyed.
     */
    @Override
    public void onDestroy() {
        repository = null;
        super.onDestroy();
    }
}
