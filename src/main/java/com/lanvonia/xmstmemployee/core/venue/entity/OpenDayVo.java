/*
 * Serializable record of one day in a venue's open-day list, as returned by the open-day query and
 * cached by VenueRepository.
 */
package com.lanvonia.xmstmemployee.core.venue.entity;

import java.io.Serializable;

public class OpenDayVo implements Serializable {

    public int state;

    public long timeStamp;

    public String desc;

    public boolean isSelected;

    public String day;

    public long headerId;
}
