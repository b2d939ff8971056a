/*
 * Serializable explain theme record with audit, paging, area and summary fields. It is listed in
 * pickers through IPickerViewData, as the list passed to
 * ITemporaryExplainContrast.View.showThemePop.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ExplainThemeVo implements Serializable, IPickerViewData {
	public String id;
	public String account;
	public int activityType;
	public String areaId;

	public String areaName;

	public String createTime;
	/** 创建人 */
	public String creator;
	/** 创建人id */
	public String creatorId;
	/** 当前页 */
	public int current;
	/** 是否删除 */
	public boolean delFlag;
	public String entId;
	public String hallId;
	public String modifier;
	/** 修改人id */
	public String modifierId;
	/** 修改时间 */
	public String modifyTime;
	public String rallyPoint;
	/** 分页查询条数和总条数 */
	public Boolean searchCount;
	/** 每页显示条数 */
	public int size;
	public String summary;
	public String themeName;
	public String typeName;
	public String venueId;

	/**
	 * Unlike ThemeVo, which labels itself by themeName, this labels itself by typeName, so a theme
	 * picker built from it shows the type text.
	 */
	@Override
	public String getPickerViewText() {
		return typeName;
	}

}
