/*
 * Serializable record for one news item from the query, with public fields set directly; times and
 * the read count are longs, the news type is an int and the status flags are booleans.
 */
package com.lanvonia.xmstmemployee.core.news.entity;

import java.io.Serializable;

public class MetroNews implements Serializable {

    public String id;
    public String operatorId;
    public String operatorName;
    public String title;
    public String imgUrl;
    public long publishTime;
    public long expireTime;
    public long readTimes;
    public int newsType;
    public String viewUrl;
    public boolean activeFlag;
    public boolean readFlag;
}
