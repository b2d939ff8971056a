/*
 * Maps integer explain state codes to constants with display titles. A static block fills a lookup
 * map from values() when the class loads, and fromState reads that map.
 */
package com.lanvonia.xmstmemployee.core.explain.constants;

import java.util.HashMap;
import java.util.Map;

public enum ExplainStateEnum {
    /**
     * CANCELED uses -1, so the codes have a gap and ordinal() never equals state; always map with
     * fromState, not with values()[index].
     */
    CANCELED(-1, "已取消"), NOT_STARTED(1,"待开始"), CALLING(2,"召集中"),
    ING(3,"讲解中"), COMPLETED(4, "已完成"), FINISHED(5,"已结束");

    ExplainStateEnum(int state, String title) {
        this.state = state;
        this.title = title;
    }

    public int state;
    public String title;

    /** Unknown states fall back to NOT_STARTED. */
    public static ExplainStateEnum fromState(int state) {
        if (toEnum.get(state) == null) {
            return NOT_STARTED;
        }
        return toEnum.get(state);
    }

    private static final Map<Integer, ExplainStateEnum> toEnum = new HashMap<>();

    static {
        for (ExplainStateEnum s : values()) {
            toEnum.put(s.state, s);
        }
    }
}
