/*
 * Gathers the explanation-related remote calls behind one process-wide object. Each method hands
 * its parameter map to a dedicated API object and returns that object's Observable unchanged,
 * leaving threading and error handling to the subscriber. The only state beyond the API objects is
 * the last explanation detail fetched, which queryExplainDetail records and getExplainDetail
 * replays. Callers reach it through getInstance.
 */
package com.lanvonia.xmstmemployee.core.explain.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.explain.api.CancelExplainByStaffApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainActivityViewApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainAddInfoApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainArrangePageApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainDailyArrangeListApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainDateListApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainLaunchApi;
import com.lanvonia.xmstmemployee.core.explain.api.ExplainStateChangeApi;
import com.lanvonia.xmstmemployee.core.explain.api.FinishExplainByStaffApi;
import com.lanvonia.xmstmemployee.core.explain.api.QueryArrangeListApi;
import com.lanvonia.xmstmemployee.core.explain.api.QueryArrangeTimeListApi;
import com.lanvonia.xmstmemployee.core.explain.api.QueryExplainDetailApi;
import com.lanvonia.xmstmemployee.core.explain.api.QueryExplainRecordApi;
import com.lanvonia.xmstmemployee.core.explain.api.QueryThemeListApi;
import com.lanvonia.xmstmemployee.core.explain.api.ReceiveExplainStaffApi;
import com.lanvonia.xmstmemployee.core.explain.api.StartExplainByStaffApi;
import com.lanvonia.xmstmemployee.core.explain.api.ThemeDropListApi;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeTimeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainThemeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainViewVo;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainArrangePageVO;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainDailyVO;
import com.lanvonia.xmstmemployee.core.explain.entity.ThemeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ExplainRepository implements IExplainRepository {
    /**
     * Created lazily by getInstance and then kept; nothing here ever resets it.
     */
    private static ExplainRepository INSTANCE;
    /**
     * There is one API object per endpoint, created along with the single repository instance and
     * reused for every call.
     */
    private QueryExplainRecordApi queryExplainRecordApi = new QueryExplainRecordApi();
    private ExplainStateChangeApi explainStateChangeApi = new ExplainStateChangeApi();
    private ExplainLaunchApi explainLaunchApi = new ExplainLaunchApi();
    private QueryExplainDetailApi queryExplainDetailApi = new QueryExplainDetailApi();
    private QueryThemeListApi queryThemeListApi = new QueryThemeListApi();
    private ThemeDropListApi themeDropListApi = new ThemeDropListApi();
    private QueryArrangeListApi queryArrangeListApi = new QueryArrangeListApi();
    private QueryArrangeTimeListApi queryArrangeTimeListApi = new QueryArrangeTimeListApi();
    private ExplainActivityViewApi explainActivityViewApi = new ExplainActivityViewApi();
    private CancelExplainByStaffApi cancelExplainByStaffApi = new CancelExplainByStaffApi();
    private FinishExplainByStaffApi finishExplainByStaffApi = new FinishExplainByStaffApi();
    private ReceiveExplainStaffApi receiveExplainStaffApi = new ReceiveExplainStaffApi();
    private StartExplainByStaffApi startExplainByStaffApi = new StartExplainByStaffApi();
    private ExplainDailyArrangeListApi explainDailyArrangeListApi = new ExplainDailyArrangeListApi();
    private ExplainDateListApi explainDateListApi = new ExplainDateListApi();
    private ExplainArrangePageApi explainArrangePageApi = new ExplainArrangePageApi();
    private ExplainAddInfoApi explainAddInfoApi = new ExplainAddInfoApi();
    /**
     * Holds the last detail emitted by queryExplainDetail; it stays null until such a request has
     * been subscribed to and has emitted.
     */
    private ExplainInfoVo mExplainInfoVo;

    /**
     * Uses double-checked creation: the outer null test skips the lock once the instance exists,
     * and the inner test stops a thread that waited on the lock from building a second instance.
     */
    public static ExplainRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (ExplainRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ExplainRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain a repository.
     */
    private ExplainRepository() {
    }

    /**
     * First and next pages both go through the same record API object, with the map passed as
     * given.
     */
    @Override
    public Observable<PageData<ExplainInfoVo>> listFirstPage(Map<String, Object> paramMap) {
        return queryExplainRecordApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<ExplainInfoVo>> listNextPage(Map<String, Object> paramMap) {
        return queryExplainRecordApi.loadNextPage(paramMap);
    }

    @Override
    public Observable<Object> launch(Map<String, Object> params) {
        return explainLaunchApi.loadData(params);
    }

    /**
     * TemporaryExplainPresenter.addInfo uses this and treats any emission as success, whatever the
     * Object holds.
     */
    @Override
    public Observable<Object> addInfo(Map<String, Object> params) {
        return explainAddInfoApi.loadData(params);
    }

    @Override
    public Observable<ExplainInfoVo> queryExplainDetail(Map<String, Object> params) {
        // doOnNext stores each emitted detail before passing it on, so the cache fills only when a
        // subscriber actually runs this request. An error leaves the previous value in place.
        return queryExplainDetailApi
                .loadData(params)
                .doOnNext(explainInfoVo -> mExplainInfoVo = explainInfoVo);
    }

    @Override
    public Observable<ExplainInfoVo> getExplainDetail() {
        // just reads the field when this method is called, not when subscribed. In RxJava 2, just
        // rejects null with a NullPointerException, so this call must follow a successful
        // queryExplainDetail.
        return Observable.just(mExplainInfoVo);
    }

    @Override
    public Observable<Object> explainStateChange(Map<String, Object> params) {
        return explainStateChangeApi.loadData(params);
    }

    @Override
    public Observable<List<ThemeVo>> queryThemeList(Map<String, Object> params) {
        return queryThemeListApi.loadData(params);
    }

    @Override
    public Observable<List<ExplainThemeVo>> themeDropList(Map<String, Object> params) {
        // Feeds the theme pop-up in TemporaryExplainPresenter. It differs from queryThemeList,
        // which uses a different API and element type.
        return themeDropListApi.loadData(params);
    }

    @Override
    public Observable<List<ArrangeVo>> queryArrangeList(Map<String, Object> params) {
        return queryArrangeListApi.loadData(params);
    }

    @Override
    public Observable<List<ArrangeTimeVo>> queryArrangeTimeList(Map<String, Object> params) {
        return queryArrangeTimeListApi.loadData(params);
    }

    @Override
    public Observable<ExplainViewVo> explainActivityView(Map<String, Object> params) {
        return explainActivityViewApi.loadData(params);
    }

    @Override
    public Observable<Object> startExplain(Map<String, Object> params) {
        return startExplainByStaffApi.loadData(params);
    }

    @Override
    public Observable<Object> finishExplain(Map<String, Object> params) {
        return finishExplainByStaffApi.loadData(params);
    }

    @Override
    public Observable<Object> cancelExplain(Map<String, Object> params) {
        return cancelExplainByStaffApi.loadData(params);
    }

    @Override
    public Observable<Object> receiveExplain(Map<String, Object> params) {
        return receiveExplainStaffApi.loadData(params);
    }

    @Override
    public Observable<MktExplainDailyVO> explainDailyArrangeList(Map<String, Object> params) {
        // Emits one daily object rather than a list, unlike the arrange queries around it.
        return explainDailyArrangeListApi.loadData(params);
    }

    @Override
    public Observable<List<MktExplainArrangePageVO>> serviceList(Map<String, Object> params) {
        return explainArrangePageApi.loadData(params);
    }

    /**
     * Dates arrive as strings, and no parsing is done here.
     */
    @Override
    public Observable<List<String>> getExplainDateList(Map<String, Object> params) {
        return explainDateListApi.loadData(params);
    }
}
