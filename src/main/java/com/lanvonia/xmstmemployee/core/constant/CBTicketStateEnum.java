/*
 * Ticket states with sparse codes from -4 to 3, each with a Chinese description, and a static map
 * resolving a code to its constant.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 车+铁车票状态
 */
public enum CBTicketStateEnum {

    REFUNDING(-4,"退款中"),
    REFUND_COMPLETE(-2, "已退款"),
    FAILED(-1,"预约失败"),
    WAITING(0, "预约中"),
    CAN_USE(1, "可使用"),
    LOCAL_OVERTIME(3, "已完成");

    private static final Map<Integer, CBTicketStateEnum> toEnum = new HashMap<>();

    static {
        for (CBTicketStateEnum cbtse : CBTicketStateEnum.values()) {
            toEnum.put(cbtse.state, cbtse);
        }
    }

    /**
     * Both fields are public, so they can be read directly as well as through state() and desc().
     */
    public int state;
    public String desc;

    CBTicketStateEnum(int state, String desc) {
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
     * Codes are not consecutive: fromState(2) or fromState(-3) returns null.
     */
    public static CBTicketStateEnum fromState(int state) {
        return toEnum.get(state);
    }
}
