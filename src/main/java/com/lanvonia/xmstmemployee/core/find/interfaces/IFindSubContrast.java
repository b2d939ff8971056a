/*
 * Contract for a paged list of FindVo items that adds nothing to the shared page-list presenter
 * and view.
 */
package com.lanvonia.xmstmemployee.core.find.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;

public interface IFindSubContrast {

    interface Presenter extends IBasePageListContrast.Presenter {
    }

    interface View extends IBasePageListContrast.View<FindVo> {
    }
}
