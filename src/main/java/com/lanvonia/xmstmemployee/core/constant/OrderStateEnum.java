/*
 * Maps the integer order states used by the code to named constants with a Chinese label, and
 * turns a raw state back into its constant through a lookup table filled once when the class
 * loads.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单状态枚举
 */
public enum OrderStateEnum {
    WAITING(0, "预约中"),
    SUCCEED(1, "预约成功"),
    ON_ONES_WAY(2, "已经派车"),
    ABOARD(3, "已上车"),
    VOIDED(4, "行程结束"),
    FAIL(-1,"预约车失败"),
    CANCELED(-2, "取消预约订单"),

    CONFIRM_COMMIT(-3, "准备提交订单"),
    DEFAULT(-9,"默认状态")
    ;

    public int state;
    public String desc;

    private static final Map<Integer, OrderStateEnum> toEnum = new HashMap<>();
    static {
        OrderStateEnum[] oses = OrderStateEnum.values();
        for (OrderStateEnum ose : oses) {
            toEnum.put(ose.state, ose);
        }
    }

    OrderStateEnum(int state, String desc) {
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
     * Returns null for a state that no constant carries, such as 5; fromStatus(2) gives
     * ON_ONES_WAY.
     */
    public static OrderStateEnum fromStatus(int state) {
        return toEnum.get(state);
    }
}
