/*
 * Area record returned by the area drop-list call. It is serializable so it can be passed between
 * screens, and it can be used directly as a picker option.
 */
package com.lanvonia.xmstmemployee.core.venue.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class AreaVo implements Serializable, IPickerViewData {

  /**
   * id
   */
  public String id;

  /**
   * 机构号
   */
  public String entId;

  /**
   * 场馆id
   */
  public String venueId;

  /**
   * 展馆id
   */
  public String hallId;

  /**
   * 状态
   */
  public int state;

  /**
   * 删除标记
   */
  public boolean delFlag;

  /**
   * 区域名称
   */
  public String areaName;

  /**
   * 创建时间
   */
  public String createTime;

  /**
   * 创建人ID
   */
  public String creatorId;

  /**
   * 创建人
   */
  public String creator;

  /**
   * 更新人ID
   */
  public String modifierId;

  /**
   * 更新人
   */
  public String modifier;

  /**
   * 更新时间
   */
  public String modifyTime;

  /**
   * The picker displays each area's areaName as the option label.
   */
  @Override
  public String getPickerViewText() {
    return areaName;
  }
}
