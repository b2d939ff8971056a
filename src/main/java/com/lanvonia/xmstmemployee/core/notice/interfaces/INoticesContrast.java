/*
 * MVP contract for the paged list screen. Both roles add nothing to the generic page-list contract
 * and only fix the item type to NoticeVo.
 */
package com.lanvonia.xmstmemployee.core.notice.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

public interface INoticesContrast {

    interface View extends IBasePageListContrast.View<NoticeVo> {

    }

    interface Presenter extends IBasePageListContrast.Presenter {

    }

}
