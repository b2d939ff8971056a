/*
 * Whether a bus call is a booking or real-time, coded 0 and 1 with Chinese names, with a code
 * lookup that defaults to the real-time constant.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum MbsCallTypeEnum {

    // 是否实时【( 0预约   1实时)】
    REAL_TIME_BOOK(0, "预约"),
    REAL_TIME(1, "实时约巴");

    private static final Map<String, MbsCallTypeEnum> toEnum = new HashMap<>();
    private static final Map<Integer, MbsCallTypeEnum> typeToEnum = new HashMap<>();

    static {
        for (MbsCallTypeEnum mcte : MbsCallTypeEnum.values()) {
            toEnum.put(mcte.name, mcte);
        }
        // Fills the code map that fromInt reads.
        for (MbsCallTypeEnum mcte : MbsCallTypeEnum.values()) {
            typeToEnum.put(mcte.type, mcte);
        }
    }

    private int type;
    private String name;

    MbsCallTypeEnum(int type, String name) {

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
     * Only 0 and 1 are mapped; fromInt(2) or fromInt(-1) returns REAL_TIME, so callers never
     * receive null.
     */
    public static MbsCallTypeEnum fromInt(int type) {
        MbsCallTypeEnum mcte = typeToEnum.get(type);
        if (mcte != null) {
            return mcte;
        }
        return REAL_TIME;
    }
}
