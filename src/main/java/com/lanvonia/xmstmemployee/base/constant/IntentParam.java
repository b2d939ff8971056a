package com.lanvonia.xmstmemployee.base.constant;

/**
 * 页面跳转参数(无成员，extra 键以字面量书写)
 */
public interface IntentParam {
}
