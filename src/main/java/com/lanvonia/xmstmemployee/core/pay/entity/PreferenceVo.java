/*
 * Payment channel offers: one platform entry and the full list of channels, both built from the
 * same nested type.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

import java.io.Serializable;
import java.util.List;

public class PreferenceVo implements Serializable {

    //平台优惠信息
    public ChannelPreferenceVo platform;

    //全部支付渠道信息
    public List<ChannelPreferenceVo> channelList;

    /**
     * The type nests itself through channelList, so a group title entry can hold child channels
     * and form a tree.
     */
    public static class ChannelPreferenceVo implements Serializable {
        //支付渠道图标
        public String channelLogoUrl;
        //支付渠道名称
        public String channelName;
        //支付渠道植入应用名称
        public String name;
        //优惠信息
        public String describe;
        //未安装提示文本
        public String downloadTips;
        //未安装提示文本跳转类型
        public String downloadTipsType;
        //未安装跳转电子钱包下载的地址
        public String downloadUrl;
        //渠道类型
        public int type;
        //是否默认选中
        public boolean isChecked;
        //是否为聚合支付列表分组标题 聚合支付列表使用
        public boolean groupFlag;
        //是否折叠 聚合支付列表使用
        public boolean foldFlag;
        //子渠道列表  聚合支付分组标题存在
        public List<ChannelPreferenceVo> channelList;
        //支付排序
        public int order;
        //具体折扣
        public int percent;

    }


}
