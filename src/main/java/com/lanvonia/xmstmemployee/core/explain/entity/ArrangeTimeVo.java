/*
 * Serializable record of one bookable time slot belonging to an arrangement through arrangeId. It
 * is shown in pickers via IPickerViewData, as the list passed to
 * IExplainCreateContrast.View.showArrangeTimePop.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ArrangeTimeVo implements Serializable, IPickerViewData {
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
	/** 日期标识 */
	public String arrangeId;
	/** 讲解时间 */
	public String dealTime;

	/**
	 * The picker row text is dealTime alone, so the method returns null while dealTime is unset.
	 */
	@Override
	public String getPickerViewText() {
		return dealTime;
	}
}
