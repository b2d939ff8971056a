/*
 * Pages through teaching-activity records. getMethod converts the params map into a request body
 * for queryRecord, whose response wraps an OriginalPageData of TeachRecordVo.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 查询教学活动列表
 *
 */
public class QueryRecordApi extends BusPageApi<TeachRecordVo> {

    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {

        return retrofit.create(ApiTeachService.class).queryRecord(convertMapToBody(params));

    }
}
