/*
 * Describes one exhibition or show with its list of sessions. Both levels implement
 * IPickerViewData so a picker can label them: the show by its name and each session by its time
 * range.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class TheaterInfoVo implements Serializable, IPickerViewData {
    /**
     * 演出展演明细
     */
    public String repertoireName; //展览名称
    public int current;
    public List<TheaterTimesBean> theaterTimes;//展览/演出时间列表
    public int size;
    public String theaterRepertoireId;//展览/演出id

    //展览/演出时间列表
    public class TheaterTimesBean implements Serializable, IPickerViewData {
        public int current;
        public String theaterCalendarId;//演出场次id
        public String title;//演出场次标题
        public String startTime;//开始时间
        public String endTime;//结束时间
        public int size;
        public int quantity;//可预约数量 0:已约满


        @Override
        public String getPickerViewText() {
            // Joins the two times with a dash, so "10:00" and "11:30" give "10:00-11:30". A null
            // time appears as the text null.
            return startTime + "-" + endTime;
        }

    }

    @Override
    public String getPickerViewText() {
        return repertoireName;
    }



}
