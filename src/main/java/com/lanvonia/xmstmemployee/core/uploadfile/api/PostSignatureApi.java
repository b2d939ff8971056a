/*
 * Plugs the signature call into BusApi: getMethod turns the parameter map into a request body with
 * the inherited convertMapToBody and posts it to postSignature.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;

public class PostSignatureApi extends BusApi<ObsAkVo> {


    @Override
    protected Observable getMethod(Retrofit retrofit, Map<String, Object> params) {
        return retrofit.create(ApiImageService.class).postSignature(convertMapToBody(params));
    }

}
