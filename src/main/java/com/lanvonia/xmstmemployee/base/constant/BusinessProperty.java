package com.lanvonia.xmstmemployee.base.constant;

/**
 * 业务属性(无成员，键值以字面量书写)
 */
public interface BusinessProperty {
}
