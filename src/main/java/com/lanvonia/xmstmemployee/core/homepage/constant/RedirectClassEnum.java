/*
 * Converts an integer redirect class code to a constant through a map filled at class load. Only 0
 * and 999 are defined, and every other code resolves to DEFAULT.
 */
package com.lanvonia.xmstmemployee.core.homepage.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用跳转类别
 *
 */
public enum RedirectClassEnum {

    DEFAULT(0, "默认不跳转"),

    CLASS_NO_999(999, "更多"),

    ;

    private static final Map<Integer, RedirectClassEnum> toEnum = new HashMap<>();
    static {
        for (RedirectClassEnum rte : RedirectClassEnum.values()) {
            toEnum.put(rte.type(), rte);
        }
    }

    int type;
    String desc;

    public int type() {
        return type;
    }

    public String desc() {
        return desc;
    }

    RedirectClassEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public static RedirectClassEnum fromType(int t){
        // For example, fromType(5) returns DEFAULT (no redirect) and fromType(999) returns
        // CLASS_NO_999.
        return toEnum.containsKey(t)?toEnum.get(t): DEFAULT;
    }

}
