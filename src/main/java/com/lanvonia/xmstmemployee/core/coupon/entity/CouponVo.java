/*
 * Holds one coupon as a serializable data object with public fields plus client-side flags.
 * CouponAdapter reads its texts and time range, and uses isShow as the open state of the row's
 * rule panel.
 */
package com.lanvonia.xmstmemployee.core.coupon.entity;

import java.io.Serializable;

public class CouponVo implements Serializable {
    public String couponName;

    public String id;
    public int current;
    public int size;
    public Integer couponType;
    public long limitAmount;
    public String couponAmountExpress;
    /**
     * CouponAdapter reads both times as milliseconds since the epoch.
     */
    public long beginTime;
    public long endTime;
    public String couponScope;
    public String couponScopeExpress;
    public Integer source;
    public Integer state;
    public String memberId;
    public long amount;
    public String couponId;

    private Object beginReceiveTime;
    private Object endReceiveTime;
    private Object couponGivenType;
    private Object stateSet;
    private Object couponReleaseSubject;
    private Object givenName;
    private Object givenFrom;
    private Object givenTime;

    public String couponDescription;
    public String couponSubName;
    /**
     * Starts false, so a row shows with its rule panel closed until tapped.
     */
    public boolean isShow = false;

    public boolean canUse = false;
    public boolean isRepeatUse = false;
    //推荐优惠券
    public boolean isRecommended = false;

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

}
