/*
 * Business types of the bus booking service, each with an int code and a Chinese name, plus a code
 * lookup that falls back to a default instead of returning null.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum MbsBizTypeEnum {

    SCHEDULE_BUS(0, "定时拼巴"),
    REAL_TIME(1, "实时约巴"),
    GROUP(2, "团体约巴"),
    REAL_TIME_BOOK(4, "预约"),
    CUSTOM_BUS(5, "定时拼巴通勤"),
    CUSTOM_BUS_CAR_POOLING(6, "拼车专线");

    private static final Map<String, MbsBizTypeEnum> toEnum = new HashMap<>();
    private static final Map<Integer, MbsBizTypeEnum> typeToEnum = new HashMap<>();

    static {
        for (MbsBizTypeEnum mbte : MbsBizTypeEnum.values()) {
            toEnum.put(mbte.name, mbte);
        }
        // Indexes each constant by its code for fromInt; no constant uses code 3.
        for (MbsBizTypeEnum mbte : MbsBizTypeEnum.values()) {
            typeToEnum.put(mbte.type, mbte);
        }
    }

    private int type;
    private String name;

    MbsBizTypeEnum(int type, String name) {

        this.type = type;
        this.name = name;
    }

    public int type() {
        return type;
    }

    public String bizName() {
        return name;
    }

    /**
     * Any code without a constant, such as 3 or 7, falls back to REAL_TIME, so the result is never
     * null.
     */
    public static MbsBizTypeEnum fromInt(int type) {
        MbsBizTypeEnum mbte = typeToEnum.get(type);
        if (mbte != null) {
            return mbte;
        }
        return REAL_TIME;
    }
}
