/*
 * Extends the base adapter contract with a typed item-click listener for search-history lists.
 */
package com.lanvonia.xmstmemployee.base.interfaces;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.IBaseAdapter;

/**
 * @ClassName IBaseSearchHistoryAdapter
 * @Description 搜索历史的adapter的抽象接口
 */
public interface IBaseSearchHistoryAdapter<T> extends IBaseAdapter<T> {
    void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<T> onItemClickListener);
}
