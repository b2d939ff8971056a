/*
 * Result of the account cancellation request; the repository stores a non-null one through
 * UserInfo before the view gets it.
 */
package com.lanvonia.xmstmemployee.core.logoutAccount.entity;

import java.io.Serializable;

public class AppAccountCancelVo implements Serializable {


    /** 提示（标题） */
    public String title;
    /** 提示语 */
    public String desc;
    /** 账号状态 */
    public int state;

    public long cancelSubmitTime;

    public AppAccountCancelVo() {
    }

}
