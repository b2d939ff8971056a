/*
 * Serializable data holder returned by both the notice and the advertising endpoints, so one type
 * carries notice fields, advertising fields, venue fields and a publish time.
 */
package com.lanvonia.xmstmemployee.core.notice.entity;

import java.io.Serializable;

public class NoticeVo implements Serializable {

    public String id;
    public String noticeTitle;
    public String noticeRemark;
    public String content;
    public String subUser;
    public int isTop;
    public int classType;
    public String channel;
    public int subType;
    public int noticeType;
    public String entId;
    public int status;
    public String entName;
    /**
     * The publish time is kept both as this int timestamp and as the publishTime string below.
     */
    public int publishTimestamp;
    public int isIndex;


    /**
     * Advertising-side fields follow.
     */
    public int advType;
    public String advTitle;
    public String advRemark;
    public String picUrl;
    public String toUrl;
    public String videoUrl;
    public String videoName;

    public String venueId;
    public String venueName;

    public String publishTime;
}
