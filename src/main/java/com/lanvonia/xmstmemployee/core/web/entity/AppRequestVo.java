/*
 * Carries a request type, header and body parameters as plain strings, and a target page URL.
 * Serializable lets it be passed through intents or bundles.
 */
package com.lanvonia.xmstmemployee.core.web.entity;

import java.io.Serializable;

public class AppRequestVo implements Serializable {
    /**
     * 请求类型
     */
    public String reqType;
    /**
     * 请求头参数
     */
    public String headerParams;
    /**
     * 请求体参数
     */
    public String params;
    /**
     * 跳转页面
     */
    public String targetUrl;

    @Override
    public String toString() {
        // Each field is quoted, and null fields print as 'null'.
        return "AppRequestVo{" +
                "reqType='" + reqType + '\'' +
                ", headerParams='" + headerParams + '\'' +
                ", params='" + params + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                '}';
    }
}
