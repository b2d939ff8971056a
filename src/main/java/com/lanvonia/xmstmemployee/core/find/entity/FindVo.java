/*
 * Serializable item of the find feed, holding its title, image, view link, publisher, read count,
 * publish and expiry times, and flags. The constructor sets only five fields, so the rest keep
 * Java defaults of null, 0 or false.
 */
package com.lanvonia.xmstmemployee.core.find.entity;

import java.io.Serializable;

public class FindVo implements Serializable{

    public String title;
    public String imgUrl;
    public String id;
    public int newsType;
    public String viewUrl;//查看url
    public String operatorId;//操作人
    public String operatorName;//操作人姓名
    public long readTimes;//阅读次数
    public long publishTime;
    public long expireTime;
    public boolean activeFlag;
    public boolean readFlag;//是否阅读状态  true:是；false:否


    public FindVo(String title,String imgUrl,String viewUrl,String operatorName,long readTimes) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.viewUrl = viewUrl;
        this.operatorName = operatorName;
        this.readTimes = readTimes;
    }
}
