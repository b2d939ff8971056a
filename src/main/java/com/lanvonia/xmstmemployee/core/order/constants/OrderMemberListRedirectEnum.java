/*
 * Maps an integer code for the member-order list tabs to an enum constant with its label. The
 * constant names match OrderListRedirectEnum, but here codes 2 and 3 carry the paid and refunded
 * labels.
 */
package com.lanvonia.xmstmemployee.core.order.constants;

import java.util.HashMap;
import java.util.Map;

public enum OrderMemberListRedirectEnum {
    ORDER_REDIRECT_STATE_ALL(0,"全部订单"),
    ORDER_REDIRECT_STATE_WAIT_PAY(1,"待支付"),
    ORDER_REDIRECT_STATE_PAY_SUCCESS(2,"已支付"),
    ORDER_REDIRECT_STATE_COMPLETE(3,"已退款");

    public int state;

    public String desc;

     public int state(){
        return state;
    }

    public String desc(){
        return desc;
    }

    OrderMemberListRedirectEnum(int state, String desc){
        this.state = state;
        this.desc = desc;
    }


    private final static Map<Integer, OrderMemberListRedirectEnum> toEnum = new HashMap<Integer,OrderMemberListRedirectEnum>();

    static{

        for(OrderMemberListRedirectEnum omlre : values()){

            toEnum.put(omlre.state(),omlre);

        }

    }

    public static OrderMemberListRedirectEnum fromStatus(int state){

        // Codes outside 0 to 3 fall back to ORDER_REDIRECT_STATE_ALL, the same constant that code
        // 0 maps to, so the result alone cannot tell the two apart.
        if(toEnum.get(state) == null){

            return ORDER_REDIRECT_STATE_ALL;

        }

        return toEnum.get(state);

    }
}
