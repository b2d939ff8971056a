/*
 * Base for paged list requests. The page number and page size travel as current and size, bodies
 * are JSON built by BusApi.toJsonBody, and the base URL comes from BuildConfig. The nested
 * PageFunc checks the response code against GenerateFunc.CODE_SUCCESS and copies the server's page
 * object into PageData. The raw cast in generateResponseFunc lets one Object-typed converter serve
 * every element type E.
 */
package com.lanvonia.xmstmemployee.base.api;

import com.zalroria.luqiaomodule.api.ApiLocalError;
import com.zalroria.luqiaomodule.api.BasePageApi;
import com.zalroria.luqiaomodule.api.GeneratedResponse;
import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.BuildConfig;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 分页业务接口基类：页码参数 current(从1开始)，每页条数 size。
 * 服务端返回 OriginalResponse<OriginalPageData<X>>，转换为 PageData<X>，转换不依赖泛型 E。
 */
public abstract class BusPageApi<E> extends BasePageApi<E> {

    @Override
    protected String pageNoParamKey() {
        return "current";
    }

    @Override
    protected String pageSizeParamKey() {
        return "size";
    }

    @Override
    protected boolean isParamsCorrect(Map<String, Object> parmas) {
        return true;
    }

    @Override
    protected Function<?, GeneratedResponse<PageData<E>>> generateResponseFunc() {
        // Raw-type cast: PageFunc's type parameters are Object, so the compiler cannot check them
        // against E.
        return (Function) new PageFunc();
    }

    @Override
    protected String getBaseUrl() {
        return BuildConfig.BASE_URL;
    }

    protected RequestBody convertMapToBody(Map<String, Object> params) {
        return BusApi.toJsonBody(params);
    }

    protected RequestBody convertObjectToBody(Object object) {
        return BusApi.toJsonBody(object);
    }

    /**
     * OriginalPageData 转换为 PageData
     */
    static class PageFunc implements Function<OriginalResponse<OriginalPageData<Object>>, GeneratedResponse<PageData<Object>>> {

        @Override
        public GeneratedResponse<PageData<Object>> apply(OriginalResponse<OriginalPageData<Object>> response) throws Exception {
            // A null response and a non-success code both throw RetrofitException, the latter with
            // the server's code and msg.
            if (response == null) {
                throw new RetrofitException(ApiLocalError.TYPE_RESPONSE_ERROR);
            }
            if (response.code != GenerateFunc.CODE_SUCCESS) {
                throw new RetrofitException(ApiLocalError.TYPE_RESPONSE_ERROR, response.code, response.msg);
            }
            OriginalPageData<Object> original = response.data;
            PageData<Object> pageData = new PageData<>();
            // Missing page data becomes an empty, final first page; pageSize, total and
            // totalPageNum keep their defaults.
            if (original == null) {
                pageData.list = new ArrayList<>();
                pageData.pageNumber = 1;
                pageData.isLast = true;
            } else {
                // A null records list is replaced by an empty one so callers can iterate without a
                // null check.
                pageData.list = original.records == null ? new ArrayList<>() : original.records;
                pageData.pageNumber = original.current;
                pageData.pageSize = original.size;
                pageData.total = original.total;
                pageData.totalPageNum = original.pages;
                // For current 3 and pages 3 this is true, and for current 1 and pages 0 (no
                // records) it is also true.
                pageData.isLast = original.current >= original.pages;
            }
            GeneratedResponse<PageData<Object>> generatedResponse = new GeneratedResponse<>();
            generatedResponse.isSucceed = true;
            generatedResponse.status = response.code;
            generatedResponse.message = response.msg;
            generatedResponse.data = pageData;
            return generatedResponse;
        }
    }
}
