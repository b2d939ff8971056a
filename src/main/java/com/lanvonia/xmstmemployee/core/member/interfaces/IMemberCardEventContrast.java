/*
 * Narrows the generic paged-list contract to MemberActivityVo items. Neither the view nor the
 * presenter adds methods of its own.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;

/**
 * 会员活动列表契约类
 *
 */
public interface IMemberCardEventContrast {

    interface View extends IBasePageListContrast.View<MemberActivityVo> {

    }

    interface Presenter extends IBasePageListContrast.Presenter {

    }

}
