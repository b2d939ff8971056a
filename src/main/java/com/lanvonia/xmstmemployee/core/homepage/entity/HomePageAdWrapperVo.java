/*
 * Response body of the home page ad query. It carries request bookkeeping (last request time, last
 * venue id, unread count) plus several lists of HomePageAdVo for different page sections.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;
import java.util.List;

public class HomePageAdWrapperVo implements Serializable {

    /**
     * 最后请求时间 (时间戳)
     */
    public long lastRequestTime;
    /**
     * 最后一次获取的场站id
     */
    public String lastVenueId;
    /**
     * 未读的公告数量
     */
    public int noticeNum;

    /**
     * 滚动Banner最新公告
     */
    public List<HomePageAdVo> noticeList;

    /**
     * 侧边广告列表
     */
    public List<HomePageAdVo> adList;

    /**
     * 图文专题
     */
    public List<HomePageAdVo> topicList;

    /**
     * 景点
     */
    public List<HomePageAdVo> travelList;

    public List<HomePageAdVo> mapList;
}
