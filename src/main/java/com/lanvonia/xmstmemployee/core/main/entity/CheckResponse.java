/*
 * Channel check result; a false authFlag sends downloadUrl to the launch view.
 */
package com.lanvonia.xmstmemployee.core.main.entity;

public class CheckResponse {

    /**
     * 校验是否通过
     */
    public Boolean authFlag;

    public String downloadUrl;

}
