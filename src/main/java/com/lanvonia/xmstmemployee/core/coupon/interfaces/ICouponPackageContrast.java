/*
 * Pairs a page-list view typed to CouponVo with a presenter that also offers test(), extending the
 * shared page-list contract.
 */
package com.lanvonia.xmstmemployee.core.coupon.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;

public interface ICouponPackageContrast extends IBasePageListContrast {
    interface View extends IBasePageListContrast.View<CouponVo>{}
    interface Presenter extends IBasePageListContrast.Presenter {
        void test();
    }
}
