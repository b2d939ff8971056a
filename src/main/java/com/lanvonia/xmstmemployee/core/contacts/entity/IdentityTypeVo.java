/*
 * Holds one document type's name and code, plus a selection flag.
 */
package com.lanvonia.xmstmemployee.core.contacts.entity;

import java.io.Serializable;

public class IdentityTypeVo implements Serializable {
    public String identityTypeName;
    public int identityType;
    public boolean isSelected;
}
