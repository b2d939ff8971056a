/*
 * Maps integer share-content codes to constants with a display description, and resolves a code
 * back to its constant through a lookup table that the static block fills once at class load.
 */
package com.lanvonia.xmstmemployee.core.share.constants;

import java.util.HashMap;
import java.util.Map;

public enum ShareContentTypeEnum {
    SHARE_TEXT          (1,"文字类型分享"),
    SHARE_PHOTO         (2,"图片类型分享"),
    SHARE_MUSIC         (3,"音乐类型分享"),
    SHARE_VIDEO         (4,"视频类型分享"),
    SHARE_WEB           (5,"网页类型分享"),
    SHARE_MINI_PROGRAM  (6,"小程序类型分享"),
    SHARE_MEDIA         (7,"音乐视频类型分享"),
    ;

    private int type;
    private String desc;

    ShareContentTypeEnum(int type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public int type() {
        return type;
    }

    public String desc(){return desc;}

    /**
     * The static block below fills this table; codes must stay distinct, or a later constant
     * overwrites an earlier one.
     */
    private static final Map<Integer, ShareContentTypeEnum> toEnum = new HashMap<>();

    static {
        ShareContentTypeEnum[] sctes = ShareContentTypeEnum.values();
        for (ShareContentTypeEnum scte : sctes) {
            toEnum.put(scte.type(), scte);
        }
    }

    /**
     * Unknown codes fall back to SHARE_WEB, so 0 or 8 resolve to web sharing rather than null.
     */
    public static ShareContentTypeEnum fromStatus(int type) {
        if(toEnum.get(type) == null){
            return SHARE_WEB;
        }
        return toEnum.get(type);
    }
}
