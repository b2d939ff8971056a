/*
 * Declares the explanation repository contract. It lists explanation records page by page through
 * the inherited paged-list contract for ExplainInfoVo, and adds one method per remote operation,
 * each taking a parameter map and returning an Observable. ExplainRepository implements it by
 * delegating every method to an API object.
 */
package com.lanvonia.xmstmemployee.core.explain.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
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

public interface IExplainRepository extends IBasePageListRepository<ExplainInfoVo> {

    /**
     * 发起讲解
     */
    Observable<Object> launch(Map<String, Object> params);

    /**
     * Submits extra info; the emitted value is untyped.
     */
    Observable<Object> addInfo(Map<String, Object> params);

    /**
     * Fetches one explanation's detail. getExplainDetail replays the last result, so it should
     * only be used after this has emitted.
     */
    Observable<ExplainInfoVo> queryExplainDetail(Map<String, Object> params);

    Observable<ExplainInfoVo> getExplainDetail();

    /**
     * 讲解状态变更
     */
    Observable<Object> explainStateChange(Map<String, Object> params);

    /**
     * There are two theme queries with different element types: ThemeVo here, and ExplainThemeVo
     * for the drop-down list below.
     */
    Observable<List<ThemeVo>> queryThemeList(Map<String, Object> params);

    Observable<List<ExplainThemeVo>> themeDropList(Map<String, Object> params);

    Observable<List<ArrangeVo>> queryArrangeList(Map<String, Object> params);

    Observable<List<ArrangeTimeVo>> queryArrangeTimeList(Map<String, Object> params);

    /**
     * 讲解服务端实况信息
     */
    Observable<ExplainViewVo> explainActivityView(Map<String, Object> params);

    /**
     * 开始讲解
     */
    Observable<Object> startExplain(Map<String, Object> params);

    /**
     * 结束讲解
     */
    Observable<Object> finishExplain(Map<String, Object> params);

    /**
     * 取消讲解
     */
    Observable<Object> cancelExplain(Map<String, Object> params);

    /**
     * 接受讲解安排
     */
    Observable<Object> receiveExplain(Map<String, Object> params);

    /**
     * Emits a single daily object rather than a list.
     */
    Observable<MktExplainDailyVO> explainDailyArrangeList(Map<String, Object> params);

    /**
     * 讲解服务列表
     */
    Observable<List<MktExplainArrangePageVO>> serviceList(Map<String, Object> params);

    /**
     * 获取讲解日期列表
     */
    Observable<List<String>> getExplainDateList(Map<String, Object> params);
}
