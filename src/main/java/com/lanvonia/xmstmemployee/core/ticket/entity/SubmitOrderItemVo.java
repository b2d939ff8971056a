/*
 * Holds one ticket line shown when an order is submitted, including the chosen contact.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述: 订单提交.
 *
 */
public class SubmitOrderItemVo implements Serializable {
    public String commodityTicketId;  //商品门票id
    public String commodityTicketTypeId; // 商品门票类型id
    public String commodityTicketName; //商品门票名称
    public String ticketTypeId;      //门票id
    public String ticketTypeName;      //门票名称
    public String hallNames;      //景点名称
    public String pictures;      //商品图片
    public int price; //提交价格
    public int marketPrice;  //原市场价格
    public ContactInfoVo contactInfoVo;   //选择的联系人

    /**
     * Splits the comma-separated pictures into a list that callers can resize. For example,
     * "a.jpg,,b.jpg," gives [a.jpg, "", b.jpg], because split drops only trailing empty parts.
     * Returns null rather than an empty list when pictures is empty.
     */
    public List<String> getPicUrl() {
        if (!StringUtils.isEmpty(pictures)) {
            List<String> pictures = Arrays.asList(this.pictures.split(","));
            return new ArrayList<>(pictures);
        }
        return null;
    }
}
