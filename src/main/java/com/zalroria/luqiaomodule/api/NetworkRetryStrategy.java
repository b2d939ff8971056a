/*
 * Retry function for RxJava's retryWhen. Each upstream error is paired with an attempt index from
 * 1 to count+1. For connection or timeout errors whose index is below count+1, a timer is
 * returned, and when it fires the source is resubscribed. Any other error, or the error at the
 * last index, is passed on so the stream fails. The wait grows linearly: delay + (index-1) *
 * increaseDelay.
 */
package com.zalroria.luqiaomodule.api;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 如果网络失败
 * 重连间隔有一定时间，并且有一定重连次数，自动重连次数默认1次
 * 传入参数重新改变
 * 如果存在重新定义，则请务必处理好不进行多次网络请求
 */
public class NetworkRetryStrategy implements Function<io.reactivex.Observable<? extends Throwable>, io.reactivex.Observable<?>> {
    /**
     * Number of retries allowed. The default of 1 means at most two attempts in total.
     */
    private int count = 1;
    private long delay = 3000;
    private String API_NAME;
    private long increaseDelay = 3000;
    private static String TAG = "NetworkRetryStrategy";

    /**
     * 默认每次延迟3000 ms
     *
     * @param apiName
     */
    public NetworkRetryStrategy(String apiName) {
        this.API_NAME = apiName;
    }

    /**
     * 第一次延迟delay ms，
     * 每增加一次间隔increaseDelay ms
     *
     * @param count
     * @param delay
     */
    public NetworkRetryStrategy(String apiName, int count, long delay) {
        // This form leaves increaseDelay at its default of 3000 ms.
        this.count = count;
        this.delay = delay;
        this.API_NAME = apiName;
    }

    /**
     *
     * @param count 每次请求重新尝试次数
     * @param delay 第一次请求延迟ms
     * @param increaseDelay 每次累加延长的时间 ms
     */
    public NetworkRetryStrategy(String apiName, int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
        this.API_NAME = apiName;
    }

    @Override
    public io.reactivex.Observable<?> apply(io.reactivex.Observable<? extends Throwable> observable) throws Exception {
        // range supplies count+1 indexes, one more than the retries. With the defaults, the first
        // failure (index 1) waits 3000 ms and retries, and the second failure (index 2, not below
        // 2) is emitted as the error.
        return observable
                .zipWith(Observable.range(1, count + 1), (throwable, i) -> new Wrapper(throwable, i))//将两种数据合并，并且返回对象的变化发生时复合
                .flatMap((Function<Wrapper, Observable<?>>) wrapper -> {
                    //如果网络请求超时，则进行重连
                    if ((wrapper.throwable instanceof ConnectException
                            || wrapper.throwable instanceof SocketTimeoutException
                            || wrapper.throwable instanceof TimeoutException)
                            && wrapper.index < count + 1) {
                        //log
                        Log.e(TAG, API_NAME + ":retry:" + wrapper.index + ",throwable:" + wrapper.throwable.getMessage());
                        // With the defaults, index 3 would wait 3000 + 2 * 3000 = 9000 ms.
                        return Observable.timer(delay + (wrapper.index - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                    }
                    // Errors of other kinds, such as HTTP or parsing failures, are never retried.
                    return Observable.error(wrapper.throwable);
                }); //zipWith flatMap
    }

    /**
     * Pairs an error with its attempt index so that the flatMap step can test both.
     */
    private class Wrapper {
        private int index;
        private Throwable throwable;

        public Wrapper(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }
    }
}
