/*
 * Converts the integer order state into an enum constant carrying its display label, through a
 * HashMap filled once in the static block; codes 0 to 6 each have their own constant.
 */
package com.lanvonia.xmstmemployee.core.order.constants;

import java.util.HashMap;
import java.util.Map;

public enum OrderStateEnum {
    ORDER_STATUS_ALL(0,"草稿"),
    ORDER_STATUS_PAY_WAIT(1,"待支付"),
    ORDER_STATUS_PAY_SUCCESS(2,"已支付"),
    ORDER_STATUS_TICKET_OUT(3,"已出票"),
    ORDER_STATUS_COMPLETE(4,"已完成"),
    ORDER_STATUS_CANCEL(5,"已取消"),
    ORDER_STATUS_REFUND(6,"已退票");
    public int state;

    public String desc;

    public int state(){
        return state;
    }

    public String desc(){
        return desc;
    }

    OrderStateEnum(int state, String desc){
        this.state = state;
        this.desc = desc;
    }


    private final static Map<Integer, OrderStateEnum> toEnum = new HashMap<Integer,OrderStateEnum>();

    static{

        for(OrderStateEnum ose : values()){

            toEnum.put(ose.state(),ose);

        }

    }

    public static OrderStateEnum fromStatus(int state){

        // Unknown codes such as 9 resolve to ORDER_STATUS_ALL, the state-0 constant, whose label
        // is the draft text.
        if(toEnum.get(state) == null){

            return ORDER_STATUS_ALL;

        }

        return toEnum.get(state);

    }
}
