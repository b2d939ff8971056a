/*
 * Presenter for the collect list. It reuses the shared page list presenter for FindVo items and
 * only names its data source.
 */
package com.lanvonia.xmstmemployee.core.collect.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.collect.interfaces.ICollectContrast;
import com.lanvonia.xmstmemployee.core.collect.repository.CollectRepository;
import com.lanvonia.xmstmemployee.core.collect.repository.ICollectRepository;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

/**
 * <pre>
 *     desc   : 列表数据呈现器
 *     name   : CollectPresenter
 * <pre>
 */
public class CollectPresenter extends BusPageListPresenter<FindVo, ICollectRepository, ICollectContrast.View>
        implements ICollectContrast.Presenter {
    
    public CollectPresenter(ICollectContrast.View view) {
        super(view);
    }
    
    /**
     * Returns the shared CollectRepository singleton, so every presenter works through the same
     * repository and its single ListCollectApi instance.
     */
    @Override
    protected ICollectRepository getRepository() {
        return CollectRepository.getInstance();
    }

}
