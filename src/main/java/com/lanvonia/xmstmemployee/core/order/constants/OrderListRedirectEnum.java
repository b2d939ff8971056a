/*
 * Maps an integer order-list tab code to an enum constant with its label. fromStatus uses a static
 * table filled once from values(), and falls back to ORDER_REDIRECT_STATE_ALL for any code without
 * an entry.
 */
package com.lanvonia.xmstmemployee.core.order.constants;

import java.util.HashMap;
import java.util.Map;

public enum OrderListRedirectEnum {
    ORDER_REDIRECT_STATE_ALL(0,"全部订单"),
    ORDER_REDIRECT_STATE_WAIT_PAY(1,"待付款"),
    ORDER_REDIRECT_STATE_PAY_SUCCESS(2,"待完成"),
    ORDER_REDIRECT_STATE_COMPLETE(3,"已完成");

    public int state;

    public String desc;

     public int state(){
        return state;
    }

    public String desc(){
        return desc;
    }

    OrderListRedirectEnum(int state, String desc){
        this.state = state;
        this.desc = desc;
    }


    private final static Map<Integer, OrderListRedirectEnum> toEnum = new HashMap<Integer,OrderListRedirectEnum>();

    static{

        for(OrderListRedirectEnum olre : values()){

            toEnum.put(olre.state(),olre);

        }

    }

    public static OrderListRedirectEnum fromStatus(int state){

        // Example: fromStatus(3) gives ORDER_REDIRECT_STATE_COMPLETE, while fromStatus(7) has no
        // entry and gives the all-orders constant.
        if(toEnum.get(state) == null){

            return ORDER_REDIRECT_STATE_ALL;

        }

        return toEnum.get(state);

    }
}
