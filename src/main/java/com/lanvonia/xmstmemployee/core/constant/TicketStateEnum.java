/*
 * Maps the short ticket states to named constants with a Chinese label, and turns a raw short back
 * into its constant through a table built once at class load.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 车票订单状态枚举
 */
public enum TicketStateEnum {
    NOT_USED((short) 0, "未使用"),
    USING((short) 1, "使用中"),
    USED((short) 2, "已使用"),
    LOCAL_OVERTIME((short) 3, "本地过期"),

    VOIDED((short) 4, "已作废")
    ;

    private short state;
    private String desc;

    private static final Map<Short, TicketStateEnum> toEnum = new HashMap<>();
    static {
        TicketStateEnum[] tses = TicketStateEnum.values();
        for (TicketStateEnum tse : tses) {
            toEnum.put(tse.state, tse);
        }
    }

    TicketStateEnum(short state, String desc) {
        this.state = state;
        this.desc = desc;
    }

    public short state() {
        return state;
    }

    public String desc() {
        return desc;
    }

    /**
     * The short is boxed to Short so it matches the table keys; fromShort((short) 3) gives
     * LOCAL_OVERTIME, and an unknown value gives null.
     */
    public static TicketStateEnum fromShort(short state) {
        return toEnum.get(state);
    }
}
