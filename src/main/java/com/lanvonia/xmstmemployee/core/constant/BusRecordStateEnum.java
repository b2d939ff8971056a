/*
 * Ticket purchase states with int codes and descriptions, plus a mapping from each state to a
 * drawable icon. A code is turned into a constant through a static map, and the icon method reuses
 * that lookup on the constant's own code before choosing a drawable.
 */
package com.lanvonia.xmstmemployee.core.constant;

import com.lanvonia.xmstmemployee.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 枚举购买车票状态
 */
public enum BusRecordStateEnum {

    FAIL(-1, "支付失败"),
    WAITING_PAYMENT(0, "待支付"),
    SUCCEED(2, "支付成功"),
    REFUND(9, "已退款");

    private static final Map<Integer, BusRecordStateEnum> toEnum = new HashMap<>();

    static {
        for (BusRecordStateEnum brse : BusRecordStateEnum.values()) {
            toEnum.put(brse.state, brse);
        }
    }

    private int state;
    private String desc;

    BusRecordStateEnum(int status, String desc) {
        this.state = status;
        this.desc = desc;
    }

    public int state() {
        return state;
    }

    public String desc() {
        return desc;
    }

    /**
     * 状态转枚举
     */
    public static BusRecordStateEnum fromStatus(int state) {
        // Unknown codes fall back to SUCCEED instead of null, so fromStatus(5) returns SUCCEED and
        // callers never get null here.
        if (toEnum.get(state) == null) {
            return BusRecordStateEnum.SUCCEED;
        }
        return toEnum.get(state);
    }

    /**
     * 获取图标资源文件
     */
    public int getIconResource() {

        int res = 0;
        // The constant's own code is always registered in the map, so this lookup yields the
        // constant itself; WAITING_PAYMENT shares the refund icon with REFUND.
        switch (fromStatus(this.state)) {
            case FAIL:
                res = R.drawable.ic_bus_record_status_fail;
                break;
            case WAITING_PAYMENT:
            case REFUND:
                res = R.drawable.ic_bus_record_status_refund;
                break;
            case SUCCEED:
                res = R.drawable.ic_bus_record_status_success;
                break;
        }
        return res;
    }
}
