package com.lanvonia.xmstmemployee;

/**
 * 构建配置。接口地址默认指向本机服务，可通过系统属性 museum.baseUrl 修改。
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.lanvonia.xmstmemployee";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    /** 二维码测试开关 */
    public static final boolean QRCodeTest = false;
    /** 接口地址 */
    public static final String BASE_URL = System.getProperty("museum.baseUrl", "http://127.0.0.1:18080/");
}
