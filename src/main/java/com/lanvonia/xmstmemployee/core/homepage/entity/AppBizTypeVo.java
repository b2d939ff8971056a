/*
 * Holds one business type entry of the home page, with its display settings and the menu list for
 * its second-level page.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;
import java.util.List;

public class AppBizTypeVo implements Serializable {
    public String id;
    public String bizTypeName;//业务类型名称
    public int bizType;//业务类型

    /**
     * Can be resolved with DisplayTypeEnum.fromType, which treats unknown values as DISPLAY_1.
     */
    public int displayType;//显示类型

    public String bizTypeDesc;//业务类型描述
    public String secondaryPageTitleBg;//二级页面标题背景图
    public String secondaryPageTitleDesc;//二级页面标题描述
    public int moreMenu;//更多
    public List<AppMenuVo> menuList;//业务二级页面列表
}
