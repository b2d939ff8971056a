package com.lanvonia.xmstmemployee.core.dataReport.entity;

/**
 * 入场今日Data
 */
public class EntranceTodayVo {

    // 入场人数
    public int transNum;
    // 馆内人数
    public int inSideNum;
    // 预计人数
    public int reservationNum;
    // 儿童入场人数
    public int childTransNum;
}
