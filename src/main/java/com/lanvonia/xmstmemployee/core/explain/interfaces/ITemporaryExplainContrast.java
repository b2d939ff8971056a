/*
 * Contract for adding a temporary explain. The presenter loads ExplainThemeVo themes and AreaVo
 * areas for pickers and submits the form through addInfo, and addInfoSuc reports success to the
 * View.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainThemeVo;
import com.lanvonia.xmstmemployee.core.venue.entity.AreaVo;

import java.util.List;
import java.util.Map;

public interface ITemporaryExplainContrast {

    public interface View extends IBaseView {

        void addInfoSuc();

        void showThemePop(List<ExplainThemeVo> list);

        void showAreaPop(List<AreaVo> list);
    }

    public interface Presenter extends IBasePresenter {

        void addInfo(Map<String,Object> map);

        void RequestThemeListPop();

        void RequestAreaListPop();

        void queryThemeList(Map<String,Object> map);

        /**
         * Takes a parameter map here, unlike the no-argument queryAreaList in
         * IExplainCreateContrast.
         */
        void queryAreaList(Map<String,Object> map);
    }
}
