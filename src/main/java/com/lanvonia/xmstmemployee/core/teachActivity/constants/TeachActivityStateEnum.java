/*
 * Maps the integer state codes of a teaching activity to a fixed set of states, each with a
 * display title, and looks up a state by its code through a static map that is filled once when
 * the enum class loads.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.constants;

import java.util.HashMap;
import java.util.Map;

public enum TeachActivityStateEnum {

    WAIT_START(1, "待开始"),
    STARTING(2, "开展中"),
    END(3, "已结束"),
    CANCEL(4, "已取消"),
    ;

    public int state;
    public String title;

    TeachActivityStateEnum(int state, String title) {

        this.state = state;
        this.title = title;
    }

    private final static Map<Integer, TeachActivityStateEnum> toEnum = new HashMap<>();

    static {
        for (TeachActivityStateEnum e : values()) {
            toEnum.put(e.state, e);
        }
    }

    /**
     * Any code with no entry falls back to WAIT_START, so fromState(3) gives END while
     * fromState(0) or fromState(9) gives WAIT_START, never null.
     */
    public static TeachActivityStateEnum fromState(int state) {
        return toEnum.get(state) == null ? TeachActivityStateEnum.WAIT_START : toEnum.get(state);
    }
}
