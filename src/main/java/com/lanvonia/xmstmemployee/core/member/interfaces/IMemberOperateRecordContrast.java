/*
 * Narrows the paged-list contract to MemberOperateRecordVo items. The outer interface also extends
 * IBasePageListContrast itself, so it inherits that contract's members too.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

/**
 * 会员卡操作历史契约类
 */
public interface IMemberOperateRecordContrast extends IBasePageListContrast {

    interface View extends IBasePageListContrast.View<MemberOperateRecordVo> {
    }

    interface Presenter extends IBasePageListContrast.Presenter {
    }

}
