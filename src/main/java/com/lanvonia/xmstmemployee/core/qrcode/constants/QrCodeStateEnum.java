/*
 * Maps the integer QR code state found in TicketCodeVo to one of three constants with a Chinese
 * label; a static HashMap filled from values() at class load backs the lookup.
 */
package com.lanvonia.xmstmemployee.core.qrcode.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码状态枚举
 * <p>
 * QR_CODE_TYPE
 * ----------------------
 * 1 | 正常
 * 2 | 核销
 * 3 | 退票
 * <p>
 */


public enum QrCodeStateEnum {

  QR_CODE_STATUS_REGULAR(1, "正常"),
  QR_CODE_STATUS_VERIFY(2, "核销"),
  QR_CODE_STATUS_REFUND(3, "退票");


  public int state;
  public String desc;


  QrCodeStateEnum(int state, String desc) {
    this.state = state;
    this.desc = desc;
  }


  public int state() {
    return state;
  }

  public String desc() {
    return desc;
  }


  private static final Map<Integer, QrCodeStateEnum> toEnum = new HashMap<>();

  /**
   * Any number without a constant, such as 0 or 5, yields QR_CODE_STATUS_REGULAR, so callers never
   * receive null.
   */
  public static QrCodeStateEnum fromStatus(int state) {
    return toEnum.get(state) == null ? QR_CODE_STATUS_REGULAR : toEnum.get(state);
  }

  static {
    for (QrCodeStateEnum qrCodeStateEnum : QrCodeStateEnum.values()) {
      toEnum.put(qrCodeStateEnum.state, qrCodeStateEnum);
    }
  }
}
