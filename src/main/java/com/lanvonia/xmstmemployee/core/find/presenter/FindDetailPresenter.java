/*
 * Presenter for the detail screen: it holds the FindSubRepository singleton and, on queryDetail,
 * sends its view a banner list with one new VideoPictureWrapperVO, whatever shareId it is given.
 */
package com.lanvonia.xmstmemployee.core.find.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.find.interfaces.IFindDetailContrast;
import com.lanvonia.xmstmemployee.core.find.repository.FindSubRepository;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;

import java.util.ArrayList;
import java.util.List;

public class FindDetailPresenter extends BusBasePresenter<IFindDetailContrast.View> implements IFindDetailContrast.Presenter {


    private FindSubRepository findSubRepository;


    public FindDetailPresenter(IFindDetailContrast.View mView) {
        super(mView);
        findSubRepository = FindSubRepository.getInstance();
    }

    @Override
    public void queryDetail(String shareId) {
        // The list holds exactly one element, so the view's banner receives one page to build.
        List<VideoPictureWrapperVO> list = new ArrayList<>();
        list.add(new VideoPictureWrapperVO());
        view.showBanner(list);

    }
}
