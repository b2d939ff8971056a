/*
 * Paged API for the collect list that supplies only the Retrofit call used by the shared page API
 * base.
 */
package com.lanvonia.xmstmemployee.core.collect.api;

import com.lanvonia.xmstmemployee.base.api.BusPageApi;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * <pre>
 *     desc   : 收藏列表接口
 *     name   : ListCollectApi
 * <pre>
 */
public class ListCollectApi extends BusPageApi<FindVo> {
	
	/**
	 * Creates the service from the given Retrofit and turns the parameter map into a request body
	 * for listCollect.
	 */
	@Override
	protected Observable getMethod(Retrofit retrofit, Map<String, Object> paramMap) {
		ApiCollectService service = retrofit.create(ApiCollectService.class);
		return service.listCollect(convertMapToBody(paramMap));
	}
}
