package com.lanvonia.xmstmemployee.base.constant;

/**
 * 属性键(无成员，键以字面量书写)
 */
public interface PropertyKeys {
}
