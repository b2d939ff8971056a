/*
 * Holds one check or reason item; LogoutDetectionPresenter overwrites type with -2 before first
 * display.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.entity;

public class AppAccountCancelCheckVo {

    public String title;
    public String weekCheckTitle;
    public String otherReason;
    /** 注销状态 */
    public int type;

    public AppAccountCancelCheckVo() {
    }

}
