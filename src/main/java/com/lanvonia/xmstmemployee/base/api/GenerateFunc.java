package com.lanvonia.xmstmemployee.base.api;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.GeneratedResponse;
import com.zalroria.luqiaomodule.api.RetrofitException;

import io.reactivex.functions.Function;

/**
 * 将服务端返回的 OriginalResponse 转换为 GeneratedResponse。
 * code 为 200 时成功；否则抛出 RetrofitException，携带服务端的 code 和 msg。
 */
public class GenerateFunc<E> implements Function<OriginalResponse<E>, GeneratedResponse<E>> {

    public static final int CODE_SUCCESS = 200;

    /**
     * Set for endpoints whose data type is Object: they send no data, so their message stands in
     * for it. Any other endpoint without data fails in BaseApi.
     */
    private final boolean noData;

    public GenerateFunc() {
        this(false);
    }

    public GenerateFunc(boolean noData) {
        this.noData = noData;
    }

    @Override
    public GeneratedResponse<E> apply(OriginalResponse<E> response) throws Exception {
        if (response == null) {
            throw new RetrofitException(ApiLocalError.TYPE_RESPONSE_ERROR);
        }
        if (response.code != CODE_SUCCESS) {
            throw new RetrofitException(ApiLocalError.TYPE_RESPONSE_ERROR, response.code, response.msg);
        }
        GeneratedResponse<E> generatedResponse = new GeneratedResponse<>();
        generatedResponse.isSucceed = true;
        generatedResponse.status = response.code;
        generatedResponse.message = response.msg;
        generatedResponse.data = response.data;
        if (generatedResponse.data == null && noData) {
            //无返回数据的接口(如 OriginalResponse<Object>)，BaseApi 不接受空数据，以返回信息代替
            generatedResponse.data = (E) (response.msg == null ? "" : response.msg);
        }
        return generatedResponse;
    }
}
