/*
 * Marker contract whose view and presenter add nothing to the base MVP view and presenter types.
 */
package com.lanvonia.xmstmemployee.core.common.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

/**
 * <pre>
 *     desc   : 通用数据操作契约
 *     name   : ICommonCountOperateContrast
 * <pre>
 */
public interface ICommonCountOperateContrast {
	interface View extends IBaseView {
	}
	
	interface Presenter extends IBasePresenter {
	}
}
