/*
 * Maps the enrollment-limit type codes 1, 2 and 3 to constants, each with a display description.
 * These codes match the ones documented on the enrollLimitType field of MemberActivityVo.
 */
package com.lanvonia.xmstmemployee.core.member.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 报名限制类型
 *
 */
public enum EnrollLimitTypeEnum {

    TYPE_NEW(1, "新卡用户"),

    TYPE_RENEWAL(2, "续费用户"),

    TYPE_CONSUMER(3, "消费用户")

    ;

    private static final Map<Integer, EnrollLimitTypeEnum> toEnum = new HashMap<>();

    static {
        for (EnrollLimitTypeEnum elte : values()) {
            toEnum.put(elte.type, elte);
        }
    }

    public int type;

    public String desc;

    EnrollLimitTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int type() {
        return this.type;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Looks the code up in toEnum and returns TYPE_NEW for any code that is not registered, so the
     * result is never null. For example, fromState(3) gives TYPE_CONSUMER and fromState(0) gives
     * TYPE_NEW.
     */
    public static EnrollLimitTypeEnum fromState(int type) {
        if (toEnum.get(type) == null) {
            return TYPE_NEW;
        }
        return toEnum.get(type);
    }

}
