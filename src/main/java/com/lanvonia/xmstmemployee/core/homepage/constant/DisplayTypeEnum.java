/*
 * Maps integer display type codes 1 to 4 to constants through a lookup table filled once when the
 * enum class loads.
 */
package com.lanvonia.xmstmemployee.core.homepage.constant;

import java.util.HashMap;
import java.util.Map;

public enum DisplayTypeEnum {

    DISPLAY_1(1, "显示类型1"),
    DISPLAY_2(2, "显示类型2"),
    DISPLAY_3(3, "显示类型3"),
    DISPLAY_4(4, "显示类型4")
    ;


    /**
     * Filled in the static block after all constants exist; keys are the type codes, so a repeated
     * code would keep only the last constant.
     */
    private static final Map<Integer, DisplayTypeEnum> toEnum = new HashMap<>();
    static {
        for (DisplayTypeEnum displayTypeEnum : DisplayTypeEnum.values()) {
            toEnum.put(displayTypeEnum.type(), displayTypeEnum);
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

    DisplayTypeEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public static DisplayTypeEnum fromType(int t){
        // Unknown codes fall back to DISPLAY_1, so fromType(0) and fromType(7) both give DISPLAY_1
        // and the result is never null.
        return toEnum.containsKey(t)?toEnum.get(t):DISPLAY_1;
    }


}
