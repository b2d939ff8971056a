/*
 * Converts an integer ticket state into an enum constant with its label. fromStatus reads a static
 * HashMap built once from values(), so every declared code resolves to its own constant.
 */
package com.lanvonia.xmstmemployee.core.order.constants;

import java.util.HashMap;
import java.util.Map;

public enum  TicketStateEnum {
    //0未出票1无需出票2未检票3已检票4已退票
    TICKET_STATE_DRAW(0,"未出票"),
    TICKET_STATE_DRAW_NO_NEED(1,"无需出票"),
    TICKET_STATE_NO_VALID(2,"未检票"),
    TICKET_STATE_VALID(3,"已检票"),
    TICKET_STATE_REFUND(4,"已退票");
    public int state;

    public String desc;

    public int state(){
        return state;
    }

    public String desc(){
        return desc;
    }

    TicketStateEnum(int state, String desc){
        this.state = state;
        this.desc = desc;
    }

    private final static Map<Integer, TicketStateEnum> toEnum = new HashMap<Integer,TicketStateEnum>();

    static{

        for(TicketStateEnum tse : values()){

            toEnum.put(tse.state(),tse);

        }

    }

    public static TicketStateEnum fromStatus(int state){

        // Unknown codes such as 7 or -1 resolve to TICKET_STATE_DRAW, so they read the same as
        // code 0.
        if(toEnum.get(state) == null){

            return TICKET_STATE_DRAW;

        }

        return toEnum.get(state);

    }
}
