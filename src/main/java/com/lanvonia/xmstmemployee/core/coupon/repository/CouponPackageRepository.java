/*
 * Serves paged coupon lists to the page-list presenter by passing the request parameters to a
 * QueryPageCouponApi, which loads either the first page or the next one.
 */
package com.lanvonia.xmstmemployee.core.coupon.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.coupon.api.QueryPageCouponApi;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;

import io.reactivex.Observable;

import java.util.Map;

public class CouponPackageRepository implements IBasePageListRepository<CouponVo>, PropertyKeys {
    private static CouponPackageRepository INSTANCE;
    private QueryPageCouponApi queryPageCouponApi;

    public CouponPackageRepository() {
        queryPageCouponApi = new QueryPageCouponApi();
    }

    /**
     * Creates one shared instance lazily on the first call and returns that instance on later
     * calls. The second null check runs under the class lock.
     */
    public static CouponPackageRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (CouponPackageRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CouponPackageRepository();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<PageData<CouponVo>> listFirstPage(Map<String, Object> params) {
        // Both paging methods pass params through unchanged. QueryPageCouponApi decides which page
        // is fetched.
        return queryPageCouponApi.loadFirstPage(params);
    }

    @Override
    public Observable<PageData<CouponVo>> listNextPage(Map<String, Object> params) {
        return queryPageCouponApi.loadNextPage(params);
    }

}
