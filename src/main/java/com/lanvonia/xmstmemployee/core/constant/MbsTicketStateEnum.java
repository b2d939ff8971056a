/*
 * Ticket states from failed deduction through paid, checked, unchecked, expired and refunded,
 * coded 0 to 5, with a static map from code to constant.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum MbsTicketStateEnum {

    BUCKLING_FAILURE(0, "扣款失败"),
    PAYMENT_SUCCESS(1, "扣款成功"),
    HAVE_TICKET(2, "已检票"),
    NO_TICKET(3, "未检票"),
    HAVE_EXPIRED(4, "已过期"),
    REFUND(5, "已退票");

    private static final Map<Integer, MbsTicketStateEnum> toEnum = new HashMap<>();

    static {
        for (MbsTicketStateEnum mtse : MbsTicketStateEnum.values()) {
            toEnum.put(mtse.state, mtse);
        }
    }

    private int state;
    private String desc;

    MbsTicketStateEnum(int state, String desc) {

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
     * Accepts an int code; anything outside 0 to 5 returns null.
     */
    public static MbsTicketStateEnum fromShort(int state) {
        return toEnum.get(state);
    }
}
