/*
 * Holds the server's paged result; BusPageApi.PageFunc copies these fields into PageData.
 */
package com.lanvonia.xmstmemployee.base.api;

import java.util.List;

/**
 * 服务端分页数据 {"records":[...],"total":N,"size":S,"current":C,"pages":P}
 */
public class OriginalPageData<T> {
    public List<T> records;
    /** 总记录数 */
    public int total;
    /** 每页条数 */
    public int size;
    /** 当前页，从1开始 */
    public int current;
    /** 总页数 */
    public int pages;
}
