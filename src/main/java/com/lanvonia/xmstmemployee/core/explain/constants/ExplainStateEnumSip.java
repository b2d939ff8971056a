/*
 * Second mapping of the integer explain state codes 1 to 5 to constants with titles. It uses the
 * same static lookup map and NOT_STARTED fallback as ExplainStateEnum, but it has no cancelled
 * code.
 */
package com.lanvonia.xmstmemployee.core.explain.constants;

import java.util.HashMap;
import java.util.Map;

public enum  ExplainStateEnumSip {

    /**
     * Here code 2 is named ING and code 3 EXPLAINING, while ExplainStateEnum names 2 CALLING and 3
     * ING, so the same int decodes to differently named constants depending on which enum is used.
     */
    NOT_STARTED(1,"待开始"), ING(2,"召集中"),
    EXPLAINING(3,"讲解中"), COMPLETED(4, "已完成"), FINISHED(5,"已结束");

    ExplainStateEnumSip(int state, String title) {
        this.state = state;
        this.title = title;
    }

    public int state;
    public String title;

    /** Unknown states fall back to NOT_STARTED. */
    public static ExplainStateEnumSip fromState(int state) {
        if (toEnum.get(state) == null) {
            return NOT_STARTED;
        }
        return toEnum.get(state);
    }

    private static final Map<Integer, ExplainStateEnumSip> toEnum = new HashMap<>();

    static {
        for (ExplainStateEnumSip s : values()) {
            toEnum.put(s.state, s);
        }
    }
}
