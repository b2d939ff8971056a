/*
 * Routes each repository call to its own API object, one per remote operation, and returns that
 * object's Observable as is, except in queryDetail. queryDetail stores every emitted detail in a
 * shared field, and getDetail wraps that field, so getDetail reflects a detail only after a
 * queryDetail subscription has emitted. Instances come only from getInstance, which creates one
 * lazily and returns the same one afterwards, so the stored detail is shared by every caller.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.teachActivity.api.EditApi;
import com.lanvonia.xmstmemployee.core.teachActivity.api.GetUserReservationInfoApi;
import com.lanvonia.xmstmemployee.core.teachActivity.api.OverApi;
import com.lanvonia.xmstmemployee.core.teachActivity.api.QueryDetailApi;
import com.lanvonia.xmstmemployee.core.teachActivity.api.QueryRecordApi;
import com.lanvonia.xmstmemployee.core.teachActivity.api.VerifyApi;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;

import io.reactivex.Observable;

import java.util.Map;

public class TeachActivityRepository implements ITeachActivityRepository {
    private QueryRecordApi queryRecordApi;
    private OverApi overApi;
    private VerifyApi verifyApi;
    private EditApi editApi;
    private QueryDetailApi queryDetailApi;
    private GetUserReservationInfoApi getUserReservationInfoApi;

    /**
     * Last detail emitted through queryDetail. It is null until one arrives and is overwritten by
     * each later emission.
     */
    private TeachActivityInfoVo mTeachActivityInfoVo;


    private static TeachActivityRepository INSTANCE = null;

    /**
     * Double-checked creation: the outer test skips locking once the instance exists. The inner
     * test, under the class lock, stops two threads that both saw null from each building one.
     */
    public static TeachActivityRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (TeachActivityRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TeachActivityRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance; each API object is built once here and
     * reused for every later call.
     */
    private TeachActivityRepository() {
        queryRecordApi = new QueryRecordApi();
        overApi = new OverApi();
        verifyApi = new VerifyApi();
        queryDetailApi = new QueryDetailApi();
        editApi = new EditApi();
        getUserReservationInfoApi = new GetUserReservationInfoApi();
    }

    @Override
    public Observable<PageData<TeachRecordVo>> listFirstPage(Map<String, Object> paramMap) {
        return queryRecordApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<TeachRecordVo>> listNextPage(Map<String, Object> paramMap) {
        return queryRecordApi.loadNextPage(paramMap);
    }

    @Override
    public Observable<Object> over(Map<String, Object> paramMap) {
        return overApi.loadData(paramMap);
    }

    @Override
    public Observable<Object> edit(Map<String, Object> paramMap) {
        return editApi.loadData(paramMap);
    }

    @Override
    public Observable<TeachActivityInfoVo> queryDetail(Map<String, Object> paramMap) {
        // The caching side effect runs per emitted item and only while subscribed, so nothing is
        // stored if the caller never subscribes or the request emits no item.
        return queryDetailApi.loadData(paramMap).doOnNext(teachActivityInfoVo -> {
            mTeachActivityInfoVo = teachActivityInfoVo;
        });
    }

    @Override
    public Observable<TeachActivityInfoVo> getDetail() {
        // The field's value is captured when this is called, so a later queryDetail does not
        // change an Observable already returned here.
        return Observable.just(mTeachActivityInfoVo);
    }


    @Override
    public Observable<Object> valid(Map<String, Object> paramMap) {
        return verifyApi.loadData(paramMap);
    }


    @Override
    public Observable<MktTeachActivityReservationVO> getUserReservationInfo(Map<String, Object> paramMap) {
        return getUserReservationInfoApi.loadData(paramMap);
    }
}
