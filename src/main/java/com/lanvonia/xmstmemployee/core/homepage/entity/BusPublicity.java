package com.lanvonia.xmstmemployee.core.homepage.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 系统公告
 */
public class BusPublicity {

    /**
     * ID
     */
    @SerializedName("ID")
    public String id;
    /**
     * 标题
     */
    public String title;
    /**
     * 摘要
     */
    public String summary;
    /**
     * 内容
     */
    public String content;
    /**
     * 封面图
     */
    public String imgUrl;
    /**
     * 创建用户
     */
    public String creator;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 发布时间
     */
    public long publishTime;
    /**
     * 定时发布状态
     */
    public short autoPublish;
    /**
     * 定时发布时间
     */
    public long autoPublishTime;
    /**
     * 过期时间
     */
    public long expireTime;
    /**
     * 发布状态（0删除,1草稿,2已发布）
     */
    public int state;
    /**
     * 签名
     */
    public String signature;
    /**
     * 修改人
     */
    public String modifier;
    /**
     * 修改时间
     */
    public long modifyTime;
    /**
     * 运营子账户
     */
    public String operator;
    /**
     * 删除时间
     */
    public long deleteTime;
    /**
     * 生效时间
     */
    public long activeTime;
    /**
     * 有效标识
     */
    public short activeFlag;
    /**
     * 公告类型 0公共,1微信
     */
    public short type;
    /**
     * 置顶状态 0非置顶,1置顶
     */
    public short topFlag;
    /**
     * 删除标识
     */
    public boolean delFlag;
    /**
     * 阅读量
     */
    public int readNum;
    /**
     * 发布日期
     */
    public long publishDate;
    /**
     * 查看连接
     */
    public String viewUrl;
}
