package com.lanvonia.xmstmemployee.core.explain.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 讲解设置API
 */
public interface ApiExplainService {
    /**
     * 讲解主题配置下拉列表接口
     */
    @POST("ticket-admin/explain/theme/list")
    Observable<OriginalResponse<List<ThemeVo>>> queryThemeList(@Body RequestBody reqData);


    /**
     * 讲解时间配置下拉列表接口
     */
    @POST("ticket-admin/explain/mktExplainArrangeDetail/timeDrop")
    Observable<OriginalResponse<List<ArrangeTimeVo>>> queryTimeList(@Body RequestBody reqData);

    /**
     * 讲解安排下拉列表接口
     */
    @POST("ticket-admin/explain/mktExplainArrange/dropList")
    Observable<OriginalResponse<List<ArrangeVo>>> queryArrangeList(@Body RequestBody reqData);

    /**
     * 讲解设置新增接口
     */
    @POST("ticket-admin/explain/mktExplainInfo/addInfo")
    Observable<OriginalResponse<Object>> addInfo(@Body RequestBody reqData);

    /**
     * 讲解设置发布接口
     */
    @POST("ticket-admin/explain/mktExplainInfo/launch")
    Observable<OriginalResponse<Object>> launch(@Body RequestBody reqData);

    /**
     * 讲解设置状态变更审核接口
     */
    @POST("ticket-admin/explain/mktExplainInfo/stateChange")
    Observable<OriginalResponse<Object>> explainStateChange(@Body RequestBody reqData);

    /**
     * 讲解日期接口 (导向人员讲解日历内)
     */
    @POST("ticket-admin/explain/mktExplainInfo/getExplainDateList")
    Observable<OriginalResponse<List<String>>> getExplainDateList(@Body RequestBody reqData);
    /**
     * 查询首页讲解主题 （讲解日历内）
     */
    @POST("ticket-admin/teach/activityType/themeDropList")
    Observable<OriginalResponse<List<ExplainThemeVo>>> themeDropList(@Body RequestBody reqData);

    /**
     * 查询导服人员讲解日期日常演出信息
     *
     */
    @POST("ticket-admin/explain/mktExplainInfo/serviceList")
    Observable<OriginalResponse<List<MktExplainArrangePageVO>>> serviceList(@Body RequestBody reqData);

    /**
     * 查询导服人员讲解日期讲解信息
     */
    @POST("ticket-admin/explain/mktExplainInfo/explainDailyArrangeList")
    Observable<OriginalResponse<MktExplainDailyVO>> explainDailyArrangeList(@Body RequestBody reqData);

    /**
     * 接受讲解信息修改导服状态接口
     */
    @POST("ticket-admin/explain/mktExplainInfo/receiveExplainByStaff")
    Observable<OriginalResponse<Object>> receiveExplainByStaff(@Body RequestBody reqData);

    /**
     * 演出开始修改状态接口
     */
    @POST("ticket-admin/explain/mktExplainInfo/startExplainByStaff")
    Observable<OriginalResponse<Object>> startExplainByStaff(@Body RequestBody reqData);

    /**
     * 演出结束修改状态接口
     */
    @POST("ticket-admin/explain/mktExplainInfo/finishExplainByStaff")
    Observable<OriginalResponse<Object>> finishExplainByStaff(@Body RequestBody reqData);

    /**
     * 演出取消修改状态接口(拒绝)
     */
    @POST("ticket-admin/explain/mktExplainInfo/cancelExplainByStaff")
    Observable<OriginalResponse<Object>> cancelExplainByStaff(@Body RequestBody reqData);

    /**
     * 我的讲解记录
     */
    @POST("ticket-admin/explain/mktExplainInfo/staffPage")
    Observable<OriginalResponse<OriginalPageData<ExplainInfoVo>>> queryExplainInRecord(@Body RequestBody reqData);

    /**
     * 讲解详情
     */
    @POST("ticket-admin/explain/mktExplainInfo/staffDetail")
    Observable<OriginalResponse<ExplainInfoVo>> queryExplainDetail(@Body RequestBody reqData);

    /**
     * 讲解活动详情
     */
    @POST("ticket-admin/explain/mktExplainInfo/explainActivityView")
    Observable<OriginalResponse<ExplainViewVo>> explainActivityView(@Body RequestBody reqData);


}
