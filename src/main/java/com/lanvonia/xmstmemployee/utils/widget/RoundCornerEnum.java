/*
 * Names fifteen rounded-corner layouts, each with a unique integer code from 0 to 14 and a label.
 * A constant is looked up by code through a map filled once when the enum loads.
 */
package com.lanvonia.xmstmemployee.utils.widget;

import java.util.HashMap;
import java.util.Map;

public enum RoundCornerEnum {
    All(0, "全部圆角"),
    TOP_LEFT(1, "顶部左边圆角"),
    TOP_RIGHT(2, "顶部右边圆角"),
    BOTTOM_LEFT(3, "底部左边圆角"),
    BOTTOM_RIGHT(4, "底部右边圆角"),
    TOP(5, "顶部左右两边圆角"),
    BOTTOM(6, "底部左右两边圆角"),
    LEFT(7, "左部上下两边圆角"),
    RIGHT(8, "右部上下两边圆角"),
    OTHER_TOP_LEFT(9, "未知"),
    OTHER_TOP_RIGHT(10, "未知"),
    OTHER_BOTTOM_LEFT(11, "未知"),
    OTHER_BOTTOM_RIGHT(12, "未知"),
    DIAGONAL_FROM_TOP_LEFT(13, "未知"),
    DIAGONAL_FROM_TOP_RIGHT(14, "未知");

    private static final Map<Integer, RoundCornerEnum> codeToEnum = new HashMap<>();
    private int code;
    private String value;

    static {
        for (RoundCornerEnum rce : values()) {
            codeToEnum.put(rce.code, rce);
        }
    }

    RoundCornerEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Returns the matching constant, or null when no code matches; for example, 5 gives TOP and 15
     * gives null.
     */
    public static RoundCornerEnum fromShort(int code) {
        return codeToEnum.get(code);
    }
}
