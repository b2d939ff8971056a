/*
 * MVP contract for creating an explain. The presenter loads themes, areas, arrangements and
 * arrangement times, and the View shows each list in its own picker. launch then submits the form
 * map, and LaunchSuc reports success to the View.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeTimeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ArrangeVo;
import com.lanvonia.xmstmemployee.core.explain.entity.ThemeVo;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;

import java.util.List;
import java.util.Map;

public interface IExplainCreateContrast {

    public interface View extends IBaseView {

        void showThemePop(List<ThemeVo> list);
        void showAreaPop(List<AreaVo> list);
        void showArrangePop(List<ArrangeVo> list);
        void showArrangeTimePop(List<ArrangeTimeVo> list);

        void LaunchSuc();
    }

    public interface Presenter extends IBasePresenter {

        /**
         * Parameters travel as an untyped String-to-Object map, so key names and value types are
         * not checked when compiling and must match what the presenter reads.
         */
        void launch(Map<String,Object> map);

        void RequestThemeListPop();
        void RequestAreaListPop();

        void requestArrangeListPop();
        void requestArrangeTimeListPop();
        void queryThemeList(Map<String,Object> params);
        void queryAreaList();
        void queryArrangeList(Map<String,Object> params);
        void queryArrangeTimeList(Map<String,Object> params);
    }
}
