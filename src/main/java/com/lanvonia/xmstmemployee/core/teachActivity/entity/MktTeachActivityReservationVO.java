package com.lanvonia.xmstmemployee.core.teachActivity.entity;

import java.io.Serializable;

/**
 * One reservation of a teach activity. actStatus uses the same codes, 1 to 3, as
 * TeachActivityStateEnum. The quantity fields are counts.
 */
public class MktTeachActivityReservationVO implements Serializable {

	public String activityName;  //活动名称
	public String activityTypeName;  // 活动种类名称
	public int actStatus; // 活动状态  // 1: 待开展 2: 开展中 3: 已结束
	public String customerName; // 客户名称
	public String customerPhone; // 客户电话
	public String verifyTime; // 核销时间
	public int reservationQuantity; // 预约数量
	public int verifyQuantity; // 核销数量
	public String activityPic; // 活动图片
	public String activityId; // 活动Id
	public String activityPosition; // 活动地点
	public String realStartTime; // 活动实际开始时间
	public String realEndTime; // 活动实际结束时间
	public String reservationId; // 预约id
	public int amount; // 预约人数
	public String customerId; // 客户id
	public String cancelTime; // 取消时间
	public String reservationQr; // 预约二维码
	public String reservationTime; // 预约时间
}
