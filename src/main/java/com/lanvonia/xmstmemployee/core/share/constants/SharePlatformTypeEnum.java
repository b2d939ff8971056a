/*
 * Maps string share-platform codes to constants through a table that the static block fills once
 * from values(). The table turns each comma-separated entry of a share's platform list into a
 * constant.
 */
package com.lanvonia.xmstmemployee.core.share.constants;

import java.util.HashMap;
import java.util.Map;

/**
 *<p>内容摘要: 分享模块</p>
 */
public enum  SharePlatformTypeEnum {
    SHARE_PLATFORM_TYPE_WX          ("1", "微信"),
    SHARE_PLATFORM_TYPE_WX_CIRCLE   ("2", "朋友圈"),
    SHARE_PLATFORM_TYPE_QQ          ("3", "QQ"),
    SHARE_PLATFORM_TYPE_QR_CODE     ("4", "二维码"),
    ;

    private String type;
    private String desc;

    SharePlatformTypeEnum(String type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public String type(){return type;}
    public String desc(){return desc;}

    private static final Map<String, SharePlatformTypeEnum> toEnum = new HashMap<>();
    static {
        SharePlatformTypeEnum[] sptes = SharePlatformTypeEnum.values();
        for (SharePlatformTypeEnum spte : sptes) {
            toEnum.put(spte.type(), spte);
        }
    }
    /**
     * Unknown codes and null fall back to WeChat, so "9" yields SHARE_PLATFORM_TYPE_WX.
     */
    public static SharePlatformTypeEnum fromStatus(String type) {
        if(toEnum.get(type) == null){
            return SHARE_PLATFORM_TYPE_WX;
        }
        return toEnum.get(type);
    }

}
