package com.lanvonia.xmstmemployee.base.api;

/**
 * 服务端统一返回格式 {"code":200,"msg":"success","data":T}
 * code 为 200 时表示成功，由 GenerateFunc 转换为 GeneratedResponse。
 */
public class OriginalResponse<T> {
    public int code;
    public String msg;
    public T data;
}
