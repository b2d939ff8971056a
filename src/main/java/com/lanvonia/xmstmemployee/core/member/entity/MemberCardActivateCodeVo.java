/*
 * Holds one redemption code so that it can be shown in a picker.
 */
package com.lanvonia.xmstmemployee.core.member.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 兑换码实体类
 *
 */
public class MemberCardActivateCodeVo implements Serializable, IPickerViewData {

    /**
     * id
     */
    public String id;

    public String cdkey;

    @Override
    public String getPickerViewText() {
        // The picker row label is the raw cdkey string.
        return cdkey;
    }

}
