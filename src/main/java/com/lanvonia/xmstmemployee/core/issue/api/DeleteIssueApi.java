/*
 * Plugs the delete endpoint into BusApi: getMethod creates the service from the given Retrofit and
 * sends the parameter map after convertMapToBody turns it into a request body.
 */
package com.lanvonia.xmstmemployee.core.issue.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class DeleteIssueApi extends BusApi<Object> {
    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> map) {
        return retrofit.create(ApiIssueService.class).deleteIssue(convertMapToBody(map));
    }
}
