/*
 * Serializable record of a payment setting for a user and pay channel, with ordering, contract and
 * state fields. By default payOrder is 1 and payFirst is false.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

import java.io.Serializable;

/**
 * @Description: 支付信息
 */
public class NoSecretPaymentInfo implements Serializable {
    public String id;
    public String userId;
    public int    payChannel;
    public int    payOrder = 1;
    public boolean payFirst = false;
    public boolean contractFlag;
    public int state;
    public String contractId;
    public String  entrustExtendedDesc;
    @Override
    public String toString() {
        return "NoSecretPaymentInfo{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", payChannel=" + payChannel +
                ", payOrder=" + payOrder +
                ", contractFlag=" + contractFlag +
                ", state=" + state +
                ", contractId='" + contractId + '\'' +
                '}';
    }
}
