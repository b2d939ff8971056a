/*
 * Single-item request for an advertising entry's detail.
 */
package com.lanvonia.xmstmemployee.core.notice.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class QueryDetailApi extends BusApi<NoticeVo> {

    @Override
    protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
        // The map's "id" entry must be a String or the cast fails; it becomes the URL path
        // segment.
        return retrofit.create(ApiBusNoticeService.class).queryDetail(
                (String)originalParams.get("id")
        );
    }

}
