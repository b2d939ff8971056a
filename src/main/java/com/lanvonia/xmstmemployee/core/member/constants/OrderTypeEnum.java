/*
 * Lists order kinds, each with an int code and a display description. Codes are resolved back to
 * constants through a map that is filled once when the class loads.
 */
package com.lanvonia.xmstmemployee.core.member.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单类型
 *
 */
public enum OrderTypeEnum {

    ORDER_TYPE_BUY(0, "购买"),

    ORDER_TYPE_RENEWAL(0, "续费"),

    ORDER_TYPE_ACTIVITY_ORDER(0, "活动预约")

    ;

    private static final Map<Integer, OrderTypeEnum> toEnum = new HashMap<>();

    static {
        for (OrderTypeEnum ote : values()) {
            toEnum.put(ote.type, ote);
        }
    }

    public int type;

    public String desc;

    OrderTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int type() {
        return this.type;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Returns the mapped constant when toEnum holds the code and ORDER_TYPE_BUY when it does not,
     * so the result is never null.
     */
    public static OrderTypeEnum fromType(int type) {
        if (toEnum.get(type) == null) {
            return ORDER_TYPE_BUY;
        }
        return toEnum.get(type);
    }

}
