/*
 * Holds a visitor profile from the face reset lookup, with plain, hashed and desensitized forms of
 * name and mobile. The reset presenter treats an empty identity as no visitor found.
 */
package com.lanvonia.xmstmemployee.core.workbench.entity;

import java.io.Serializable;

public class VisitorInfoVo implements Serializable {

    public int businessType;
    public String mobileHash;
    public String identity;
    public String mobile;
    public String creator;
    public String name;
    public String createTime;
    public int type;
    public String nameHash;
    public String photoUrl;
    public String venueId;
    public String nameDesensit;
    public String mobileDesensit;
}
