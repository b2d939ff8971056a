/*
 * Plugs the issue-listing endpoint into BusPageApi: getMethod creates the service from the given
 * Retrofit and posts the parameter map, converted by convertMapToBody, to fetch one page of
 * IssueVo.
 */
package com.lanvonia.xmstmemployee.core.issue.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class ListIssueApi extends BusPageApi<IssueVo> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> map) {
        return retrofit.create(ApiIssueService.class).listIssue(convertMapToBody(map));
    }
}
