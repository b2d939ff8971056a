/*
 * Kinds of saved favorites, from bus lines and stations to home, company and transfer searches,
 * coded 1 to 7 with descriptions and resolved from a code through a static map.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum FavoriteTypeEnum {

    BUS_LINE(1, "线路"),
    BUS_STATION(2, "站点"),
    PLACE(3, "地点"),
    HOME(4, "家"),
    COMPANY(5, "公司"),
    TRANSFER_LINE(6, "换乘线路"),
    TRANSFER_LINE_HISTORY(7, "换乘线路搜索历史");

    private static final Map<Integer, FavoriteTypeEnum> toEnum = new HashMap<>();

    static {
        // Runs after all constants are built, so values() holds all seven and each distinct type
        // code maps to exactly one constant.
        for (FavoriteTypeEnum fte : FavoriteTypeEnum.values()) {
            toEnum.put(fte.type, fte);
        }
    }

    private int type;
    private String desc;

    FavoriteTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int type() {
        return type;
    }

    public String desc() {
        return desc;
    }

    /**
     * 通过 type 获取枚举
     */
    public static FavoriteTypeEnum fromType(int type) {
        // Returns null for codes outside 1 to 7.
        return toEnum.get(type);
    }
}
