/*
 * Paged list presenter for member operation records. It inherits its list handling from
 * BusPageListPresenter and supplies MemberOperateRecordRepository as the source of
 * MemberOperateRecordVo items.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberOperateRecordContrast;
import com.lanvonia.xmstmemployee.core.member.repository.IMemberOperateRecordRepository;
import com.lanvonia.xmstmemployee.core.member.repository.MemberOperateRecordRepository;

public class MemberOperateRecordPresenter extends BusPageListPresenter<MemberOperateRecordVo, IMemberOperateRecordRepository, IMemberOperateRecordContrast.View>
        implements IMemberOperateRecordContrast.Presenter {

    public MemberOperateRecordPresenter(IMemberOperateRecordContrast.View view) {
        super(view);
    }

    @Override
    protected MemberOperateRecordRepository getRepository() {
        return MemberOperateRecordRepository.getInstance();
    }
}
