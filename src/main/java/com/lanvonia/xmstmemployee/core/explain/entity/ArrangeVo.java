/*
 * Serializable arrangement record with audit fields, state and dateType. It is shown in pickers
 * through IPickerViewData, as the list passed to IExplainCreateContrast.View.showArrangePop.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ArrangeVo implements Serializable, IPickerViewData {
	/** 唯一标识 */
	public String id;
	/** 场馆标识 */
	public String venueId;
	/** 企业标识 */
	public String entId;
	/** 创建者 */
	public String creatorId;
	/** 修改者 */
	public String modifierId;
	/** 创建人 */
	public String creator;
	/** 修改人 */
	public String modifier;
	/** 创建时间 */
	public String createTime;
	/** 更新时间 */
	public String modifyTime;
	/** 删除标识 */
	public Boolean delFlag;
	/** 类型名称 */
	public String typeName;
	/** 状态 */
	public int state;
	/** 日期类型 */
	public int dateType;

	/**
	 * The label comes from typeName rather than id or state, so two arrangements with the same
	 * typeName look identical in the picker.
	 */
	@Override
	public String getPickerViewText() {
		return typeName;
	}
}
