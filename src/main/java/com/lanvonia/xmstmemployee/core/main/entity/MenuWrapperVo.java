/*
 * Describes a menu entry and its child entries. ChildrenBean repeats the parent's fields but has
 * no children list, so the tree is two levels deep. The menu query in the config repository
 * returns a flat list of ChildrenBean.
 */
package com.lanvonia.xmstmemployee.core.main.entity;

import java.io.Serializable;
import java.util.List;

public class MenuWrapperVo implements Serializable {

    public String id;
    public String menuName;
    public String menuEnName;
    public int menuType;
    public int visible;
    public String parentId;
    public String target;
    public int orderNum;

    public List<ChildrenBean> children;

    public static class ChildrenBean implements Serializable {
        public String id;
        public String menuName;
        public String menuEnName;
        public int menuType;
        public int visible;
        public String parentId;
        public String target;
        public int orderNum;
    }
}
