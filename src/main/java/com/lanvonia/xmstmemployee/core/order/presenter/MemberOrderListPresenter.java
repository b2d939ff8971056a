/*
 * Pages member orders into the member-order list view by giving the paged-list base
 * MemberCardRepository as its data source. The class adds nothing beyond choosing that source.
 */
package com.lanvonia.xmstmemployee.core.order.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.member.repository.IMemberCardRepository;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IMemberOrderListContrast;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderListContrast;

public class MemberOrderListPresenter extends BusPageListPresenter<MemberOrderInfoVo, IMemberCardRepository, IMemberOrderListContrast.View>
        implements IOrderListContrast.Presenter {

    public MemberOrderListPresenter(IMemberOrderListContrast.View view) {
        super(view);
    }

    @Override
    protected IMemberCardRepository getRepository() {
        return MemberCardRepository.getInstance();
    }
}
