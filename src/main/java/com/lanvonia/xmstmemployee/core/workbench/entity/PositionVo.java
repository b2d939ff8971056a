/*
 * Holds one check-in position that a picker view can list, along with its ids, type, code, audit
 * fields and state flags.
 */
package com.lanvonia.xmstmemployee.core.workbench.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class PositionVo implements Serializable, IPickerViewData {

    public String id;
    public String entId;
    public String venueId;
    public String hallId;
    public int positionType;
    public String positionCode;
    public String positionName;
    public String operator;
    public String operatorId;
    public String creator;
    public String createTime;
    public String operateTime;
    public int state;
    public int delFlag;
    public Boolean isOutSide;

    /**
     * Each picker row shows positionName as it is, so this returns null when no name was set.
     */
    @Override
    public String getPickerViewText() {
        return positionName;
    }

}
