/*
 * Codes run without gaps from -3 to 10, covering booking, dispatch, cancellation and failure
 * cases, and each code is mapped back to its constant by the static block.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 定时拼巴订单状态枚举
 */
public enum OrderStateDialogEnum {

    WAITING(0, "预约中"),
    SUCCEED(1, "预约成功"),
    ON_ONES_WAY(2, "已经派车"),
    CANCELED(3, "取消预约订单"),
    VOIDED(4, "行程中/行程结束"),
    FAIL(-1, "预约车失败"),
    CONFIRM_COMMIT(-2, "准备提交订单"),
    DEFAULT(-3, "其他状态"),
    INSUFFICIENT_BALANCE(5, "余额不足"),
    NO_SEAT(6, "班次座位不足"),
    WAITING_ORDER_CANCEL(7, "待出行取消"),
    ORDER_CANCEL_CHANGE(8, "突发状况，被要求换车"),
    ORDER_WAITING_CANCEL(9, "预约中，取消订单"),
    ORDER_BUS_COMING_CANCEL(10, "等车中，取消订单");

    private static final Map<Integer, OrderStateDialogEnum> toEnum = new HashMap<>();

    static {
        for (OrderStateDialogEnum osde : OrderStateDialogEnum.values()) {
            toEnum.put(osde.state, osde);
        }
    }

    private int state;
    private String desc;

    OrderStateDialogEnum(int state, String desc) {
        this.state = state;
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
    public static OrderStateDialogEnum fromStatus(int state) {
        // Codes outside -3 to 10, such as 11 or -4, return null rather than the DEFAULT constant,
        // so a caller wanting DEFAULT must substitute it.
        return toEnum.get(state);
    }
}
