package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;

/**
 * One shape serves every list in HomePageAdWrapperVo, so fields not sent for an item stay null or
 * 0. publishTime is text, while publishTimestamp is the same moment as a number.
 */
public class HomePageAdVo implements Serializable {

    /**
     * 广告标题
     */
    public String advTitle;
    /**
     * 广告id
     */
    public String id;
    /**
     * 广告状态（1=编辑中 2=审核中 3=审核通过 4=审核失败 5=发布中 6=暂停发布 7=已下架)
     */
    public int status;
    /**
     * 广告渠道id
     */
    public String channel;
    /**
     * 广告图片url
     */
    public String picUrl;
    /**
     * 是否置顶（0 否；1 是；默认 0）
     */
    public int isTop;

    /**
     * 广告交互形式（0=默认不跳转；1=姿态驾驶舱；2=跳转美女主播；3=跳转H5路径；4=跳转Native路径）
     */
    public int advType;

    /**
     * 场站名称
     */
    public String entName;
    /**
     * 子账号名
     */
    public String subUser;
    /**
     * 文章简要（备注信息说明）
     */
    public String advRemark;
    /**
     * 广告链接
     */
    public String toUrl;
    /**
     * 发布时间（yyyy-MM-dd HH:mm:ss）
     */
    public String publishTime;
    /**
     * 发布时间（时间戳格式）
     */
    public long publishTimestamp;

    /**
     * 详细内容
     */
    public String content;
    /**
     * 公告标题
     */
    public String noticeTitle;

    /**
     *  视频链接
     */
    public String videoUrl;

    /**
     * 公告类型 0公共,1微信
     */
    public int noticeType;

    /**
     * 场站名称
     */
    public String venueName;

    /**
     * 资讯文章类别 0=图片 1=视频
     */
    public int classType;


}
