/*
 * Lighter theme record than ExplainThemeVo, without audit, summary or rally point fields. It is
 * fed to IExplainCreateContrast.View.showThemePop and labelled in pickers by themeName.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ThemeVo implements Serializable, IPickerViewData {
	public String id;
	public String account;
	public int activityType;
	public String areaId;
	public String areaName;
	public String createTime;
	/** 创建人 */
	public String creator;
	/** 当前页 */
	public int current;
	public String entId;
	public String hallId;
	/** 分页查询条数和总条数*/
	public Boolean searchCount;
	/** 每页显示条数 */
	public int size;
	public String themeName;
	public String venueId;

	@Override
	public String getPickerViewText() {
		return themeName;
	}
}
