package com.lanvonia.xmstmemployee.base.api;

/**
 * 接口类标记
 */
public interface ApiInterface {
}
