/*
 * One page of a paged list result: items, total count, page number, page size (default 10), page
 * count and last-page flag.
 */
package com.zalroria.luqiaomodule.model;

import java.util.List;

public class PageData<E> {

    public List<E> list;

    public int total;//总记录数
    public int pageNumber;
    public int pageSize = 10;
    public int totalPageNum;//总页数
    public boolean isLast;//是否是最后一页
    public List<E> result;
}
