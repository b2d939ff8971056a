/*
 * Binds the paged list contract to face change records. The view receives VisitorInfoVo rows, and
 * the presenter adds nothing to the base paging methods.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

public interface IFaceChangeRecordContrast extends IBasePageListContrast {

    interface Presenter extends IBasePageListContrast.Presenter {
    }

    interface View extends  IBasePageListContrast.View<VisitorInfoVo> {
    }

}
