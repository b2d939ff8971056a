/*
 * Maps the activity state codes 1 to 3 to constants, each with a display description. These match
 * the state codes documented on MemberActivityVo.
 */
package com.lanvonia.xmstmemployee.core.member.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动状态
 *
 */
public enum MemberActivityStateEnum {

    STATE_BOOK(1, "已预约"),

    STATE_IN_LIBRARY(2, "已入馆"),

    STATE_CANCEL(3, "已取消")

    ;

    private static final Map<Integer, MemberActivityStateEnum> toEnum = new HashMap<>();

    static {
        // Static initialization runs after every constant has been built, so values() is complete
        // when the map is filled.
        for (MemberActivityStateEnum mase : values()) {
            toEnum.put(mase.state, mase);
        }
    }

    public int state;

    public String desc;

    MemberActivityStateEnum(int state, String desc) {
        this.state = state;
        this.desc = desc;
    }

    public int state() {
        return this.state;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Returns the constant for a registered code and STATE_BOOK for any other code, so callers
     * never get null. For example, fromState(2) gives STATE_IN_LIBRARY and fromState(7) gives
     * STATE_BOOK.
     */
    public static MemberActivityStateEnum fromState(int state) {
        if (toEnum.get(state) == null) {
            return STATE_BOOK;
        }
        return toEnum.get(state);
    }

}
