/*
 * Paged list presenter for member activities. It inherits its list handling from
 * BusPageListPresenter and only supplies the IMemberEventRepository that MemberActivityVo items
 * are read from.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardEventContrast;
import com.lanvonia.xmstmemployee.core.member.repository.IMemberEventRepository;
import com.lanvonia.xmstmemployee.core.member.repository.MemberEventRepository;

public class MemberEventPresenter extends BusPageListPresenter<MemberActivityVo, IMemberEventRepository, IMemberCardEventContrast.View> implements IMemberCardEventContrast.Presenter {
    public MemberEventPresenter(IMemberCardEventContrast.View view) {
        super(view);
    }

    @Override
    protected IMemberEventRepository getRepository() {
        // Returns whatever getInstances gives each time the base asks; no reference is kept here.
        return MemberEventRepository.getInstances();
    }

}
