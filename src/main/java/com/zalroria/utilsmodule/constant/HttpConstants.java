/*
 * Header name strings for HTTP caching and expiry, in lowercase.
 */
package com.zalroria.utilsmodule.constant;

/**
 * 网络访问常量
 */

public class HttpConstants {

    public static final String CACHE_CONTROL = "cache-control";
    public static final String EXPIRES = "expires";
}
