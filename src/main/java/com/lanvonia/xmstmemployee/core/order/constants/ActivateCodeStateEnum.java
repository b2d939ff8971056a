/*
 * Maps integer activation-code states to enum constants that carry display text. fromStatus reads
 * a static HashMap filled once from values(), and codes with no entry fall back to the -1 default
 * constant.
 */
package com.lanvonia.xmstmemployee.core.order.constants;

import java.util.HashMap;
import java.util.Map;

public enum ActivateCodeStateEnum {
    ACTIVATE_CODE_STATE_INACTIVATE(1,"未激活"),
    ACTIVATE_CODE_STATE_ACTIVATE(2,"已激活"),
    ACTIVATE_CODE_STATE_LOSE_EFFICACY(3,"已失效"),

    ACTIVATE_CODE_STATE_DEFAULT(-1,"默认");
    public int state;

    public String desc;

    public int state(){
        return state;
    }

    public String desc(){
        return desc;
    }

    ActivateCodeStateEnum(int state, String desc){
        this.state = state;
        this.desc = desc;
    }


    private final static Map<Integer,ActivateCodeStateEnum> toEnum = new HashMap<Integer,ActivateCodeStateEnum>();

    static{

        for(ActivateCodeStateEnum ose : values()){

            toEnum.put(ose.state(),ose);

        }

    }

    public static ActivateCodeStateEnum fromStatus(int state){

        // Example: fromStatus(2) returns ACTIVATE_CODE_STATE_ACTIVATE, while fromStatus(0) finds
        // no entry and returns ACTIVATE_CODE_STATE_DEFAULT.
        if(toEnum.get(state) == null){

            return ACTIVATE_CODE_STATE_DEFAULT;

        }

        return toEnum.get(state);

    }
}
