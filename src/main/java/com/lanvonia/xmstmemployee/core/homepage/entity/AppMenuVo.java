package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;

/**
 * 应用菜单项，code 对应 MyServerMenuEnum.code; the home page's local menu also carries its title
 * and icon (drawable id).
 */
public class AppMenuVo implements Serializable {
    public int code;
    public String title;
    public int drawableResId;

    public AppMenuVo() {
    }

    public AppMenuVo(int code, String title, int drawableResId) {
        this.code = code;
        this.title = title;
        this.drawableResId = drawableResId;
    }
}
