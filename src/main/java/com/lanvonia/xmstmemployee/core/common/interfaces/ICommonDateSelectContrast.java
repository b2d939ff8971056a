/*
 * Contract for choosing from open days. The presenter queries the open dates for an id and
 * triggers a popup. The view shows the returned OpenDayVo list, or a popup built from such a list.
 */
package com.lanvonia.xmstmemployee.core.common.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;

import java.util.List;

/**
 * <pre>
 *     desc   : 通用时间选择契约
 *     name   : ICommonDateSelectContrast
 * <pre>
 */
public interface ICommonDateSelectContrast {
	interface Presenter extends IBasePresenter {
		void queryOpenDate(String id);
		
		void showPop();
	}
	
	interface View extends IBaseView {
		void showDateInfo(List<OpenDayVo> openDayVo);
		
		void showPop(List<OpenDayVo> value);
	}
}
