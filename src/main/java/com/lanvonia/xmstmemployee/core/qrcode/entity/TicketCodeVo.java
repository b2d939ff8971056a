package com.lanvonia.xmstmemployee.core.qrcode.entity;

import java.io.Serializable;

/**
 * One ticket QR record from the list endpoint; state holds the raw code read by
 * QrCodeStateEnum.fromStatus.
 */
public class TicketCodeVo implements Serializable {

  //场馆二维码数据
  public String ticketNoQr;
  //门票类别名称
  public String commodityTicketName;
  //门票名称
  public String title;
  //二维码状态（1=正常，2=核销，3=退票）
  public int state;
  //用户姓名
  public String visitorName;
  //用户身份证号
  public String visitorIdentity;
  //门票图片
  public String commodityTicketPicture;
  //预约开始时间
  public String validTimeStart;
  //预约结束时间
  public String validTimeEnd;
  //分销渠道名称
  public String distributionChannelName;
  //入供时间
  public String validTime;
  //门票类别名称
  public String ticketTypeName;
}
