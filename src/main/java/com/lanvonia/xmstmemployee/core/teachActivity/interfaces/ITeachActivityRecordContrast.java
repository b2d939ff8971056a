/*
 * Defines the list screen's contract. The base page-list contract pages TeachRecordVo rows, and
 * cancel ends one activity, after which the presenter calls refreshData so the view reloads.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;

import java.util.Map;

/**
 * 列表页   -- 待开展 开展中 已结束
 */
public interface ITeachActivityRecordContrast {

    interface View extends IBasePageListContrast.View<TeachRecordVo> {

        // 刷新数据
        void refreshData();
    }

    interface Presenter extends IBasePageListContrast.Presenter {

        // 结束活动
        void cancel(Map<String, Object> paramters);
    }
}
