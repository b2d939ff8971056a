/*
 * Drives the coupon page list by giving the base page-list presenter a coupon repository. test()
 * instead pushes a fixed page straight to the view.
 */
package com.lanvonia.xmstmemployee.core.coupon.presenter;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;
import com.lanvonia.xmstmemployee.core.coupon.interfaces.ICouponPackageContrast;
import com.lanvonia.xmstmemployee.core.coupon.repository.CouponPackageRepository;

import java.util.ArrayList;
import java.util.List;

public class CouponPackagePresenter extends BusPageListPresenter<CouponVo, CouponPackageRepository, ICouponPackageContrast.View>
        implements ICouponPackageContrast.Presenter {

    public CouponPackagePresenter(ICouponPackageContrast.View view){
        super(view);
    }

    @Override
    protected CouponPackageRepository getRepository() {
        // Returns a new repository on each call rather than the shared getInstance one.
        return new CouponPackageRepository();
    }

    @Override
    public void test() {
        // The same CouponVo reference is added five times, so toggling isShow on one row changes
        // the state of all five rows.
        List<CouponVo> list = new ArrayList<>();
        CouponVo couponVo = new CouponVo();
        list.add(couponVo);
        list.add(couponVo);
        list.add(couponVo);
        list.add(couponVo);
        list.add(couponVo);
        PageData<CouponVo> pd = new PageData<>();
        pd.list = list;
        // Describes one final page: five items, a page size of 10 and one page in total.
        pd.isLast = true;
        pd.total = 5;
        pd.pageNumber = 1;
        pd.pageSize = 10;
        pd.totalPageNum = 1;

        view.showData(pd);
    }
}
