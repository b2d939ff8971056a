package com.lanvonia.xmstmemployee.core.pay.entity;

import java.io.Serializable;

//订单详情
public class OrderDetailVo implements Serializable {
}
