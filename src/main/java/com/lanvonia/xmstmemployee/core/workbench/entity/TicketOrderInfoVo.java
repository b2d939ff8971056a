/*
 * Holds the details of one ticket and its verification history. The outer fields describe the
 * ticket, the visitor and the latest transaction, and transList holds each recorded verification
 * as a TransBean.
 */
package com.lanvonia.xmstmemployee.core.workbench.entity;

import java.io.Serializable;
import java.util.List;

public class TicketOrderInfoVo implements Serializable {

    public String ticketId;
    public String repertoireName;
    public long lastTransTimeTs;
    public int identityType;
    public String verifyTypeName;
    public String identityTypeName;
    public String memberCardNo;
    public String commodityMemberCardName;
    public String visitorName;
    public String venueName;
    public String validDateEnd;
    public int verifyType;
    public String positionName;
    public String ticketTypeName;
    public String transOperator;
    public String transTime;
    public String visitorIdentity;
    public String startTime;
    public String ticketNo;
    public String commodityTicketName;
    public String distributionChannelName;
    public List<TransBean> transList;


    /**
     * Both flags start false, and nothing in this class sets them.
     */
    public boolean isShowed;
    public boolean isPass;


    /**
     * Inner (non-static) class declared Serializable. Its verifyType is a String,
     * unlike the int field of the same name on the outer class.
     */
    public class TransBean implements Serializable {

        public String verifyType;
        public long transTimeTs;
        public String transTime;
        public String verifyTypeName;
        public String positionName;

    }

}
