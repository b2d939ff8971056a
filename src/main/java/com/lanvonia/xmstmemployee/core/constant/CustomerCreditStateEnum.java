/*
 * Customer credit levels from normal through debt and overdue debt to blacklisted, stored as short
 * codes 0 to 3 with Chinese titles and a reverse map keyed by Short.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum CustomerCreditStateEnum {
    NORMAL((short)0,"正常"),
    IN_DEBT((short)1,"欠款"),
    OVERDUE_IN_DEBT((short)2, "逾期欠款"),
    BANISHED((short)3,"黑名单");

    private static final Map<Short,CustomerCreditStateEnum> toEnum = new HashMap<>();

    static {
        for (CustomerCreditStateEnum ccse : CustomerCreditStateEnum.values()){
            toEnum.put(ccse.state,ccse);
        }
    }

    private short state;
    private String title;

    CustomerCreditStateEnum(short s, String title) {
        this.state = s;
        this.title = title;
    }

    public short state() {
        return state;
    }

    public String title() {
        return title;
    }

    /**
     * The short argument is boxed to Short, matching the map's key type, so fromShort((short) 2)
     * finds OVERDUE_IN_DEBT; unknown codes give null.
     */
    public static CustomerCreditStateEnum fromShort(short state) {
        return toEnum.get(state);
    }
}
