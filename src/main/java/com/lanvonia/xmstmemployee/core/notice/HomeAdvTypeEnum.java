/*
 * Maps integer advertisement type codes 0 to 4 to enum constants, each with a description. A
 * static table from code to constant is built once at class load, so fromType resolves a code with
 * one map lookup.
 */
package com.lanvonia.xmstmemployee.core.notice;

import java.util.HashMap;
import java.util.Map;

public enum HomeAdvTypeEnum {

    HOME_ADV_TYPE_NOTICE(0, "公告"),
    HOME_ADV_TYPE_BANNER(1, "轮播"),
    HOME_ADV_TYPE_THEME(2, "主题"),
    HOME_ADV_TYPE_WISDOM_MAP(3, "智慧图谱"),
    HOME_ADV_TYPE_TRAVEL(4, "游玩攻略"),
    ;

    public int type;
    public String desc;

    HomeAdvTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int type() {
        return type;
    }

    public String desc() {
        return desc;
    }

    private static final Map<Integer, HomeAdvTypeEnum> toEnum = new HashMap<>();

    static {
        HomeAdvTypeEnum[] advTypes = HomeAdvTypeEnum.values();
        for (HomeAdvTypeEnum advType : advTypes) {
            toEnum.put(advType.type(), advType);
        }
    }

    public static HomeAdvTypeEnum fromType(int type) {
        // Any code not in the table, such as 7 or -1, falls back to the notice type (0), so
        // fromType never returns null.
        if (toEnum.get(type) == null) return HOME_ADV_TYPE_NOTICE;
        return toEnum.get(type);
    }

}
