/*
 * Declares the data-source contract: one call that turns a page url into an observable
 * AppRequestVo request.
 */
package com.lanvonia.xmstmemployee.core.web.repository;

import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;

import io.reactivex.Observable;

public interface IThirdAppAccessRepository {

    /**
     * 请求应用数据
     */
    Observable<AppRequestVo> getAppRequestData(String url) ;
}
