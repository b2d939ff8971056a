package com.lanvonia.xmstmemployee.core.share.entity;

/**
 *<p>内容摘要: 分享实体</p>
 */
public class ShareInfoVO {

    /**
     * Share payload read by SharePopUtils. A shareContentType other than 6 is shared as a web
     * page.
     */
    public boolean withShareTicket;

    /** 类型，详见分享类型*/
    public int shareContentType;

    /** 分享平台，多个用英文逗号分割，详见分享平台*/
    public String sharePlatform;

    /** 消息标题*/
    public String title;

    /** 消息描述*/
    public String desc;

    /** 分享的路径*/
    public String openUrl;
    /** 分享的图标*/
    public String thumbUrl;
    /** 分享的时候打开小程序的跳转路径*/
    public String path;
    /** 分享的时候打开小程序的线上版本：正式版为 0，测试版为 1，体验版为 2*/
    public int miniprogramType;
    /** 分享的小程序原始 id */
    public String userName;

}
