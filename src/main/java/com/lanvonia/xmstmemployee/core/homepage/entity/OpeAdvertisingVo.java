/*
 * One advertisement record, used in AppHomePageDataWrapperVo's bgAdList and adInMinePage, giving
 * its order, category, title, picture and target url. topFlag is a String here, while classType
 * and advType are int codes.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;

public class OpeAdvertisingVo implements Serializable {
    /**
     * 序号
     */
    public int orderId;
    /**
     * 类别
     */
    public int classType;
    /**
     * 置顶标志
     */
    public String topFlag;
    /**
     * 广告内容
     */
    public String contents;
    /**
     * 广告ID
     */
    public String opeAdveid;
    /**
     * 广告标题
     */
    public String advTitle;
    /**
     * 广告类别
     */
    public int advType;
    /**
     * 图片URL
     */
    public String picUrl;
    /**
     * 跳转URL
     */
    public String toUrl;
}
