package com.zalroria.luqiaomodule.api;

/**
 * 规范化API接口返回格式
 */
public interface IResponse {
}
