/*
 * Serializable holder for one issue message, with public fields read and written directly. The
 * constructor sets only the title, image URL, detail URL, operator name and read count. The id,
 * operatorId, both times, the newsType and every flag keep their Java defaults of null, 0 or false
 * until assigned.
 */
package com.lanvonia.xmstmemployee.core.issue.entity;

import java.io.Serializable;

public class IssueVo implements Serializable {

    public String id;
    public String title;    // 消息标题
    public String imgUrl;   // 首页头图
    public String viewUrl;  // 查看详情链接
    public String operatorId; // 操作人id
    public String operatorName; // 操作人姓名

    public IssueVo(String title, String imgUrl, String viewUrl, String operatorName, long readTimes) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.viewUrl = viewUrl;
        this.operatorName = operatorName;
        this.readTimes = readTimes;
    }

    public long publishTime;   // 发布时间
    public long expireTime;    // 过期时间
    public boolean activeFlag;
    public long readTimes;     // 阅读次数
    public boolean isDelete;
    public boolean readFlag;   // 是否已经阅读
    public int newsType;       // 信息类型

}
