/*
 * Serializable venue record shown in the venue list. It is also stored as JSON in preferences as
 * the current venue, whose id VenueRepository uses for venue-scoped queries.
 */
package com.lanvonia.xmstmemployee.core.venue.entity;

import java.io.Serializable;

public class VenueInfoVo implements Serializable {

    public String id;

    public String entId;

    public String venueName;

    public String venueCategoryId;

    public int distance;

    public String location;

    public String contactTel;

    public String operator;

    public String operateTime;

    public String regionCode;

    public String cityCode;

    public String streetCode;

    public String provinceCode;

    // 页码
    public int current;
    // 页面大小
    public int size;

    public double lng;

    public double lat;
}
