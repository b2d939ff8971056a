/*
 * Base for JSON-bodied requests: parameter maps or objects are serialized by one shared Gson into
 * a UTF-8 JSON body, every request targets BuildConfig.BASE_URL, parameter checks always pass, and
 * GenerateFunc converts responses.
 */
package com.lanvonia.xmstmemployee.base.api;

import com.google.gson.Gson;
import com.zalroria.luqiaomodule.api.BaseApi;
import com.zalroria.luqiaomodule.api.GeneratedResponse;
import com.lanvonia.xmstmemployee.BuildConfig;

import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 业务接口基类：请求参数以 JSON 作为请求体，返回 OriginalResponse 由 GenerateFunc 转换。
 * 子类只需实现 getMethod。
 */
public abstract class BusApi<E> extends BaseApi<E> {

    static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
    private static final Gson GSON = new Gson();

    @Override
    protected boolean isParamsCorrect(Map<String, Object> parmas) {
        return true;
    }

    @Override
    protected Function<?, GeneratedResponse<E>> generateResponseFunc() {
        // When the concrete subclass declares BusApi<Object>, the first type argument is
        // Object.class and GenerateFunc treats the endpoint as returning no data; any other
        // argument gives false.
        Type type = getClass().getGenericSuperclass();
        return new GenerateFunc<E>(type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == Object.class);
    }

    @Override
    protected String getBaseUrl() {
        return BuildConfig.BASE_URL;
    }

    protected RequestBody convertMapToBody(Map<String, Object> params) {
        return toJsonBody(params);
    }

    protected RequestBody convertObjectToBody(Object object) {
        return toJsonBody(object);
    }

    static RequestBody toJsonBody(Object object) {
        // A null body object is sent as "{}" rather than as the JSON literal null.
        return RequestBody.create(MEDIA_TYPE_JSON, object == null ? "{}" : GSON.toJson(object));
    }
}
