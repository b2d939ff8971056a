/*
 * Payment states of a bus record, each holding an int code and a Chinese description, with a
 * static map that turns a code back into its constant.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum BusRecordPayStateEnum {

    COMMIT(0, "待支付"),
    SUCCEED(1, "已支付");

    private static final Map<Integer, BusRecordPayStateEnum> toEnum = new HashMap<>();

    private int state;
    private String desc;

    static {
        for (BusRecordPayStateEnum brpse : BusRecordPayStateEnum.values()) {
            toEnum.put(brpse.state, brpse);
        }
    }

    BusRecordPayStateEnum(int state, String desc) {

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
     * Looks the code up in the map filled by the static block; any code other than 0 or 1 yields
     * null, so callers must check the result.
     */
    public static BusRecordPayStateEnum fromStatus(int state) {
        return toEnum.get(state);
    }
}
