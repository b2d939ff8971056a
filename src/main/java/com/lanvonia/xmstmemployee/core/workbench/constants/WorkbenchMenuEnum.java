/*
 * Defines the five workbench menu entries, each pairing a numeric code with a display title and a
 * drawable resource, and maps codes back to entries.
 */
package com.lanvonia.xmstmemployee.core.workbench.constants;

import com.lanvonia.xmstmemployee.R;

import java.util.HashMap;
import java.util.Map;

public enum WorkbenchMenuEnum {

    /**
     * Codes must stay unique, because the lookup map keeps only the last entry put for a repeated
     * code.
     */
    MENU_TICKET_QUERY(1, "今日票务", R.drawable.ic_workbench_menu_ticket_query),
    MENU_FACE(2, "人脸认证变更", R.drawable.ic_workbench_menu_face),
    MENU_MEMBER_ACTIVITY(3, "会员活动管理", R.drawable.ic_workbench_menu_member),
    MENU_TICKET_CHECK(4, "票务核验", R.drawable.ic_workbench_menu_ticket_check),
    MENU_TICKET_CHECK_RECORD(5, "票务核验记录", R.drawable.ic_workbench_menu_ticket_record);

    public int code;
    public String title;
    public int resource;

    /**
     * Returns code, so a menu's code also serves as its type.
     */
    public int type() {
        return code;
    }

    public String title() {
        return title;
    }

    WorkbenchMenuEnum(int code, String title, int resource) {
        this.code = code;
        this.title = title;
        this.resource = resource;
    }

    /**
     * Filled once during class initialization, after all the constants exist.
     */
    private static final Map<Integer, WorkbenchMenuEnum> toEnum = new HashMap<>();

    static {
        for (WorkbenchMenuEnum e : values()) {
            toEnum.put(e.code, e);
        }
    }

    /**
     * Unknown codes fall back to MENU_TICKET_QUERY instead of null: fromType(9) returns the ticket
     * query entry, while fromType(4) returns MENU_TICKET_CHECK.
     */
    public static WorkbenchMenuEnum fromType(int code) {
        if (toEnum.containsKey(code)) {
            return toEnum.get(code);
        }
        return MENU_TICKET_QUERY;
    }
}
