package com.lanvonia.xmstmemployee.core.homepage.entity;

/**
 * 应用菜单项，code 对应 MyServerMenuEnum.code
 */
public class AppMenuVo {
    public int code;
}
