/*
 * Declares one callback that hands the implementer a URL string.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

/**
 * 权限回调接口
 */

public interface PermissionCallBack {

    void permissionCallBack(String url);
}
