/*
 * Base for one API call that produces an Observable of E. loadData returns an error Observable,
 * without building any request, when there is no network or when isParamsCorrect rejects the
 * parameters. Otherwise it takes the shared RetrofitApiManager, lets the subclass build the
 * request with getMethod, and subscribes on the IO scheduler. The result is mapped through
 * generateFunction into a GeneratedResponse, which is unwrapped to its data or turned into an
 * error. The chain then goes through ComputationToMainTransformer and is resubscribed according to
 * retryStrategy.
 */
package com.zalroria.luqiaomodule.api;

import com.zalroria.luqiaomodule.application.BaseApplication;
import com.zalroria.luqiaomodule.interfaces.BaseConstant;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

public abstract class BaseApi<E> implements BaseConstant{
    String TAG=this.getClass().getSimpleName();
   private RetrofitApiManager retrofitApiManager;
    public BaseApi(){
        // generateResponseFunc runs inside the base constructor, before the subclass's field
        // initializers, so an implementation must not rely on its own instance fields.
        generateFunction = generateResponseFunc();
    }


    /**
     * 如果接口需要额外多层网络接口
     */
    public Observable<E> loadData(Map originalParams){
        //无网络连接
        if(!NetWorkUtils.isNetworkConnected(BaseApplication.getContext())){
            // The error is emitted to subscribers rather than thrown, with TYPE_CONNECT_ERROR and
            // ERROR_CODE_DEFAULT.
            return Observable.<E>error(new RetrofitException(ApiLocalError.TYPE_CONNECT_ERROR,ApiLocalError.ERROR_CODE_DEFAULT,"无网络连接，请检查网络状态"));
        }
        if(!isParamsCorrect(originalParams)){
            // A subclass may set errorMessage inside isParamsCorrect. If it is left empty, the
            // message becomes the constant's name(), not its Chinese errorMsg text.
            if(StringUtils.isEmpty(errorMessage)){
                errorMessage=ApiLocalError.TYPE_PARAMS_ERROR.name();
            }
            return Observable.<E>error(new RetrofitException(ApiLocalError.TYPE_PARAMS_ERROR,ApiLocalError.ERROR_CODE_DEFAULT,errorMessage));
        }
        if(retrofitApiManager==null){
            // getInstance(null) only returns an existing instance. If none exists, it builds one
            // from an empty Builder, which has no base URL, so its constructor throws.
            // RetrofitApiManager.getInstance must therefore be called with a configured Builder
            // first.
            retrofitApiManager=RetrofitApiManager.getInstance(null);
        }
        // This is an unchecked cast. The observable from getMethod must emit the input type that
        // generateFunction accepts.
        return  (Observable<E>)getMethod(retrofitApiManager.getRetrofit(),originalParams)
                .subscribeOn(Schedulers.io())//订阅在IO线程
                .map(generateFunction)
                .map((Function<GeneratedResponse<E>, E>) response -> {
                   // A response with isSucceed false or null data becomes a TYPE_RESPONSE_ERROR
                   // exception; the response's message and status are not copied into it.
                   if(response.isSucceed&&response.data!=null){
                       return response.data;
                   }else{
                       //抛出错误
                      throw new RetrofitException(ApiLocalError.TYPE_RESPONSE_ERROR);
                   }
                }).compose(new ComputationToMainTransformer<>())
                .retryWhen(retryStrategy());
    }

    /**
     * 设置为空额外业务的多次处理除外，仅处理网络请求失败自身的异常重连策略
     * 额外添加Function则会覆盖当前网络请求重连策略
     * @return
     */
    protected Function retryStrategy(){
        // Created lazily and named after the class, with the default of one delayed retry. A
        // subclass can assign the retryStrategy field before loadData to use its own function.
        if(retryStrategy==null){
            retryStrategy=new NetworkRetryStrategy(this.getClass().getName());
        }
        return retryStrategy;
    }

    protected Function retryStrategy;


    protected String errorMessage;

    /**
     * 保存Function以供多种情况调用
     */
    public Function generateFunction;

    /**
     * 校验参数配置
     * @return
     */
    protected abstract boolean isParamsCorrect(Map<String,Object> parmas);

    /**
     * 实现此方法生成基础函数处理
     * @return
     */
    protected abstract Function<?,GeneratedResponse<E>> generateResponseFunc();

    protected abstract String getBaseUrl();

    /**
     * 具体api调用
     * 返回
     * public Observable<GeneratedResponse<xxx>> xxx
     * @param retrofit
     * @param params
     * @return
     */
    protected abstract Observable<?> getMethod(Retrofit retrofit, Map<String,Object> params);
}
