/*
 * Data for one banner slide: text, a url and a favorite flag, with no behavior.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;

/**
 * 横幅滚动
 */
public class BannerPagerVo  implements Serializable {
    public String title;
    public String desc;
    public String url;
    public boolean isFavorite;
}
