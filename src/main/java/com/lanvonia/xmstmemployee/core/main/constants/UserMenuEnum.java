/*
 * Maps a menu target string onto a local title and drawable icon. A static table keyed by target
 * is filled once when the class loads, and getMenuEnum looks targets up in it, returning DEFAULT
 * for any target it does not know.
 */
package com.lanvonia.xmstmemployee.core.main.constants;

import com.lanvonia.xmstmemployee.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @Desc：菜单枚举，按target查找
 */
public enum UserMenuEnum {

    /**
     * An icon of 0 marks an entry that has no drawable resource.
     */
    QUERY_REPORT("employeeReport","报表中心",0),
    QUERY_TICKET("employeeQueryTicket","票务查询",R.drawable.ic_workbench_menu_ticket_query),
    QUERY_UPDATE_FACE("employeeUpdateFace","人脸认证变更",R.drawable.ic_workbench_menu_face),
    QUERY_MEMBER_ACTIVITY("employeeMemberActivity","会员活动管理",R.drawable.ic_workbench_menu_member),
    QUERY_CHECK_TICKET("employeeCheckTicket","票务核验",R.drawable.ic_workbench_menu_ticket_check),
    QUERY_TICKET_LOG("employeeTicketLog","票务核验记录",R.drawable.ic_workbench_menu_ticket_record),
    TEACH_ACTIVITY("employeeTeachActivity","教育活动",R.drawable.ic_workbench_menu_teaching_activity),
    EXPLAIN("employeeExplainActivity","讲解服务",R.drawable.ic_workbench_menu_explain),
    VOLUNTEER("employeeVolunteerActivity","志愿者管理",R.drawable.ic_workbench_menu_volunteer),
    UPLOAD_FILE_TEST("uploadFileTest","测试图片上传",R.drawable.ic_workbench_menu_face),
    DEFAULT("","默认",0);



    private static final Map<String, UserMenuEnum> toEnums = new HashMap<String, UserMenuEnum>();

    static {
        // Each target is used as a key, so two constants sharing a target would leave only the
        // later one reachable; the targets here are all distinct.
        for (UserMenuEnum e : UserMenuEnum.values()) {
            toEnums.put(e.target, e);
        }
    }

    public String target;
    public String title;
    public int iconResource;


    UserMenuEnum(String target, String title,int iconResource){
        this.target = target;
        this.title = title;
        this.iconResource = iconResource;
    }

    /**
     * The lookup is exact and case-sensitive; a null or unknown type finds no entry in the HashMap
     * and falls through to DEFAULT.
     */
    public static UserMenuEnum getMenuEnum(String type) {
        if (null != toEnums.get(type)) {
            return toEnums.get(type);
        }
        return DEFAULT;
    }
}
