/*
 * Simple ad record. Gson reads the id from the JSON key written as upper-case ID, while the other
 * fields use their own names.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import com.google.gson.annotations.SerializedName;

public class BusAdvertising {

    /**
     * 主键
     */
    @SerializedName("ID")
    public String id;
    /**
     * 广告图片url
     */
    public String picUrl;
    /**
     * 跳转url
     */
    public String toUrl;
}
