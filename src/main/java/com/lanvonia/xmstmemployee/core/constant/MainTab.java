/*
 * The three main screen tabs, indexed 0 to 2 with display names; an index lookup resolves a tab
 * and falls back to the home tab for anything unknown.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum MainTab {

    HOME(0, "首页"),
    RECHARGE(1, "交通卡"),
    MINE(2, "我的");

    private static final Map<Integer, MainTab> indexToEnum = new HashMap<>();

    static {
        for (MainTab tab : MainTab.values()) {
            indexToEnum.put(tab.index, tab);
        }
    }

    private final int index;
    private final String name;

    MainTab(int index, String name) {

        this.index = index;
        this.name = name;
    }

    public int index() {
        return index;
    }

    public String tabName() {
        return name;
    }

    /**
     * 通过 index 获取对应的 Tab，如果不存在该 index，则返回默认的 index
     *
     * @param index index
     * @return MainTab，如果不存在该 index，则返回 HOME
     */
    public static MainTab getTabByIndex(int index) {
        // Checking containsKey first keeps a missing index from returning null; for example
        // getTabByIndex(3) or getTabByIndex(-1) returns HOME.
        if (indexToEnum.containsKey(index)) {
            return indexToEnum.get(index);
        }

        return HOME;
    }
}
