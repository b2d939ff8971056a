/*
 * Defines the service menu entries, each pairing a numeric code, a display title and a drawable
 * resource, and resolves a code back to its entry through a map filled once when the enum class
 * initialises.
 */
package com.lanvonia.xmstmemployee.core.usercenter.constants;

import com.lanvonia.xmstmemployee.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-我的服务-菜单枚举
 */
public enum MyServerMenuEnum {
    //我的收藏
    MENU_FAVORITE(1, "我的收藏",   R.drawable.ic_user_center_my_favorite),
    //我的发布
    MENU_PUBLIC(2, "我的发布",   R.drawable.ic_user_center_my_public),
    //常用联系人
    MENU_CONTACT(3, "常用联系人", R.drawable.ic_user_center_my_contact),
    //优惠券包
    MENU_COUPON(4, "优惠券包",   R.drawable.ic_user_center_discount),
    //购物车
    MENU_SHOPPING_CART(5, "购物车",   R.drawable.ic_user_center_shoping_cart),
    //关于我们
    MENU_ABOUT_US(6, "关于我们",   R.drawable.ic_user_center_about_us),;
    public int code;
    public String title;
    public int resource;
    /**
     * Keyed by code; the codes run 1 to 6 without repeats, so no entry overwrites another.
     */
    private static final Map<Integer, MyServerMenuEnum> toEnum = new HashMap<>();

    static {
        MyServerMenuEnum[] enums = values();
        for (MyServerMenuEnum menuEnum : enums) {
            toEnum.put(menuEnum.code, menuEnum);
        }
    }

    public int type() {
        return this.code;
    }

    public String title() {
        return this.title;
    }

    private MyServerMenuEnum(int code, String title, int resource) {
        this.code = code;
        this.title = title;
        this.resource = resource;
    }

    /**
     * Returns the entry for a code and falls back to MENU_FAVORITE for unknown codes, e.g. 6 gives
     * MENU_ABOUT_US and 9 gives MENU_FAVORITE.
     */
    public static MyServerMenuEnum fromType(int code) {
        if (toEnum.containsKey(code)) {
            return toEnum.get(code);
        }
        return MENU_FAVORITE;
    }

}
