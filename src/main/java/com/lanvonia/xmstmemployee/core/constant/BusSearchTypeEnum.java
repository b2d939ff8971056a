/*
 * Search target kinds (line, station, place) coded 1 to 3, with a static map for turning a code
 * back into its constant.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum BusSearchTypeEnum {

    BUS_LINE(1, "线路"),
    BUS_STATION(2, "站点"),
    PLACE(3, "地点");

    private static final Map<Integer, BusSearchTypeEnum> toEnum = new HashMap<>();

    static {
        for (BusSearchTypeEnum bste : BusSearchTypeEnum.values()) {
            toEnum.put(bste.type, bste);
        }
    }

    private int type;
    private String desc;

    BusSearchTypeEnum(int type, String desc) {

        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the type code given at construction.
     */
    public int state() {
        return type;
    }

    public String desc() {
        return desc;
    }

    /**
     * Returns null for any code outside 1 to 3, such as 0 or 4.
     */
    public static BusSearchTypeEnum fromType(int type) {
        return toEnum.get(type);
    }

}
