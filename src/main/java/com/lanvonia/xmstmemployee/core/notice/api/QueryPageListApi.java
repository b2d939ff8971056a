/*
 * Paged request for advertising entries. getMethod converts the paging parameter map into a
 * request body for the advertising list endpoint.
 */
package com.lanvonia.xmstmemployee.core.notice.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryPageListApi extends BusPageApi<NoticeVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        return retrofit.create(ApiBusNoticeService.class).queryPageList(convertMapToBody(originalParams));
    }

}
