/*
 * Holds one cardholder's identity data for member-card activation, in both full and masked forms,
 * together with client-side selection flags; every field is a primitive or String, so Serializable
 * applies without extra work.
 */
package com.lanvonia.xmstmemployee.core.order.entity;

import java.io.Serializable;

public class MemberCardActivateUserInfoVo implements Serializable {
    public String customerId;

    public String identityNumberDesensit;

    public String identity;

    public int identityType;

    public String name;

    public String nameDesensit;

    public String faceUrl;

    public int photoCaptureFlag;

    public int hasOtherIdentity;

    public boolean isSelected;//默认为false

    public boolean isFeatureButton;//默认为false

    public long lateSelectedTimestamp;
}
