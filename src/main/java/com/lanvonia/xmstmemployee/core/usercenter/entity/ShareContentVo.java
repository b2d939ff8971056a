/*
 * Serializable holder for share content: title, description, thumbnail URL, redirect URL, OS type
 * and start time.
 */
package com.lanvonia.xmstmemployee.core.usercenter.entity;

import java.io.Serializable;

public class ShareContentVo implements Serializable {

    public int osType;
    public long startDatetime;
    public String title;
    public String description;
    //缩略图
    public String thumbUrl;
    //跳转地址
    public String redirectUrl;

}
