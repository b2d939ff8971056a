/*
 * Business order states coded 0 to 7, each carrying two display texts: one for gas records and a
 * default one. Both getters resolve the constant again through the code map before reading its
 * text, and fall back to a fixed placeholder when that lookup gives null.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum BusinessRecordStateEnum {

    WAITING_PAYMENT(0, "未支付", "待支付"),
    SUCCEED(1, "支付成功", "支付成功"),
    VERIFY_SUCCEED(2, "已核销", "支付成功"),
    REFUNDING(3, "退款中", "退款中"),
    REFUND_SUCCEED(4, "已退款", "已退款"),
    CANCELED(5, "已取消", "已取消"),
    REBATES(6, "部分退款", "部分退款"),
    REFUND_FAIL(7, "退款失败", "退款失败");

    private static final Map<Integer, BusinessRecordStateEnum> toEnum = new HashMap<>();

    static {
        for (BusinessRecordStateEnum brse : BusinessRecordStateEnum.values()) {
            toEnum.put(brse.state, brse);
        }
    }

    private int state;
    private String gasDesc;
    private String defaultDesc;

    public String getGasDesc(){
        // Because the static block registers every constant's code, this lookup returns this same
        // constant; the fallback text applies only if the lookup yields null.
        BusinessRecordStateEnum brse = BusinessRecordStateEnum.fromStatus(this.state);
        return brse != null ? brse.gasDesc : "无";
    }

    public String getDefaultDesc (){
        BusinessRecordStateEnum brse = BusinessRecordStateEnum.fromStatus(this.state);
        return  brse != null ? brse.defaultDesc : "无";
    }

    BusinessRecordStateEnum(int state, String gasDesc, String defaultDesc) {
        this.state = state;
        this.gasDesc = gasDesc;
        this.defaultDesc = defaultDesc;
    }

    /**
     * Codes outside 0 to 7 return null.
     */
    public static BusinessRecordStateEnum fromStatus(int state) {
        return toEnum.get(state);
    }
}
