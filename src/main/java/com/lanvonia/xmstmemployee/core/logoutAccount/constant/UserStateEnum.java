/*
 * Maps integer user state codes 0 to 3 to named states, with a lookup table built once when the
 * class loads.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.constant;

import java.util.HashMap;
import java.util.Map;

public enum UserStateEnum {
    NORMAL(0, "正常"),
    FROZEN(1, "冻结"),
    ABNORMAL(2, "异常"),
    ACCOUNT_CANCEL_APPLY(3, "注销申请");

    public int state;
    public String name;

    UserStateEnum(int state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * The four state codes are distinct, so no entry overwrites another.
     */
    private static final Map<Integer, UserStateEnum> stringToEnum = new HashMap<Integer, UserStateEnum>();

    static {
        for (UserStateEnum status : values()) {
            stringToEnum.put(status.state, status);
        }
    }

    /**
     * Unknown codes fall back to NORMAL; for example, getValue(7) returns NORMAL, and getValue(3)
     * returns ACCOUNT_CANCEL_APPLY.
     */
    public static UserStateEnum getValue(int stateCode) {
        UserStateEnum ret = stringToEnum.get(stateCode);
        if (ret == null) {
            ret = NORMAL;
        }
        return ret;
    }
}
