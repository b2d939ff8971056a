/*
 * Server privacy agreement version, compared in LaunchPresenter with the stored one.
 */
package com.lanvonia.xmstmemployee.core.main.entity;

public class PrivateVersionVo {

    /**
     * 隐私协议版本号
     */
    public int privacyVersion;
}
