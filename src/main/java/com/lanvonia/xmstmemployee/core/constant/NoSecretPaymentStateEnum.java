/*
 * States of password-free payment, coded 0 to 3 with Chinese titles, and a code lookup that never
 * returns null.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum  NoSecretPaymentStateEnum {

    NORMAL(0, "正常"),
    ABNORMAL(1, "异常"),
    CANCELLING(2,  "取消中"),
    CANCELLED(3, "取消");


    private static final Map<Integer, NoSecretPaymentStateEnum> stringToEnum = new HashMap<>();

    static {
        for (NoSecretPaymentStateEnum nspse : NoSecretPaymentStateEnum.values()) {
            stringToEnum.put(nspse.state, nspse);
        }
    }

    private int state;
    private String title;

    NoSecretPaymentStateEnum(int s, String title) {
        this.state = s;
        this.title = title;
    }

    public int  state() {
        return state;
    }

    public String title() {
        return title;
    }


    /**
     * Unknown codes are mapped to NORMAL, so getValue(7) returns NORMAL just as getValue(0) does;
     * the result alone cannot tell an unknown code from a normal one.
     */
    public static NoSecretPaymentStateEnum getValue(int code) {

        NoSecretPaymentStateEnum nspse = stringToEnum.get(code);
        if (nspse == null){
            nspse = NoSecretPaymentStateEnum.NORMAL;
        }
        return nspse;
    }
}
