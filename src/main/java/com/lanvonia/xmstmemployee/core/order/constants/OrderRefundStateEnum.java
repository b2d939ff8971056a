/*
 * Converts an integer refund state into an enum constant with its label, through a static HashMap
 * filled once from values() and read by fromStatus.
 */
package com.lanvonia.xmstmemployee.core.order.constants;

import java.util.HashMap;
import java.util.Map;

public enum OrderRefundStateEnum {
    ORDER_REFUND_STATUS_NOT_REFUND(0,"未退款"),
    ORDER_REFUND_STATUS_REBATES(1,"部分退款"),
    ORDER_REFUND_STATUS_REFUNDED(2,"已退款");
    public int state;

    public String desc;

    public int state(){
        return state;
    }

    public String desc(){
        return desc;
    }

    OrderRefundStateEnum(int state, String desc){
        this.state = state;
        this.desc = desc;
    }


    private final static Map<Integer, OrderRefundStateEnum> toEnum = new HashMap<Integer,OrderRefundStateEnum>();

    static{

        for(OrderRefundStateEnum orse : values()){

            toEnum.put(orse.state(),orse);

        }

    }

    public static OrderRefundStateEnum fromStatus(int state){

        // Any code without an entry, such as -1 or 5, is reported as
        // ORDER_REFUND_STATUS_NOT_REFUND, the same constant as code 0.
        if(toEnum.get(state) == null){

            return ORDER_REFUND_STATUS_NOT_REFUND;

        }

        return toEnum.get(state);

    }

}
