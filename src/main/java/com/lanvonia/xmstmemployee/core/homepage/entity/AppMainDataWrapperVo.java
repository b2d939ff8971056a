/*
 * Plain container for the main page response: three ad lists, notices and a menu list, with no
 * logic of its own.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import java.io.Serializable;
import java.util.List;

/**
 * 主页接口数据
 *
 */
public class AppMainDataWrapperVo implements Serializable {


    public List<BusAdvertising> bigAdList;
    public List<BusAdvertising> smallAdList;
    public List<BusAdvertising> bgAdList;

    public List<NoticeVo> noticeList;

    public List<AppMenuVo> menuList;
}
