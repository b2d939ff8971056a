/*
 * Converts integer redirect type codes 0 to 6 into constants naming where a tap should lead, such
 * as an external browser, a native page or an in-app web view. Lookup goes through a map built
 * once at class load.
 */
package com.lanvonia.xmstmemployee.core.homepage.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用跳转类别
 *
 */
public enum RedirectTypeEnum {

    // （1、外部web浏览器；2、原生页面；3、内部webView）

    DEFAULT(0, "默认"),

    OUT_BROWSER(1, "外部web浏览器"),

    ACTIVITY(2, "原生页面"),

    INTERNAL_BROWSER(3, "内部webView"),

    WX_LAUNCH_MINI_PROGRAM(4, "跳转小程序"),

    THIRD_ACCESS(5, "第三方接入"),

    SCAN_ACCESS(6, "扫码接入")
    ;


    /**
     * Keyed by type(); the static block runs after the constants are constructed, so every
     * constant is present in the map.
     */
    private static final Map<Integer, RedirectTypeEnum> toEnum = new HashMap<>();
    static {
        for (RedirectTypeEnum rte : RedirectTypeEnum.values()) {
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

    RedirectTypeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public static RedirectTypeEnum fromType(int t){
        // Codes outside 0 to 6, such as 9 or -1, fall back to DEFAULT rather than null, so callers
        // need no null check.
        return toEnum.containsKey(t)?toEnum.get(t): DEFAULT;
    }

}
