package com.zalroria.luqiaomodule.adapter;

import java.util.List;

/**
 * Declares positional item lookup, a count, and operations to append, replace or clear items of
 * type T.
 */
public interface IBaseAdapter<T> {
    T getItem(int position);

    int getItemCount();

    void addItems(List<T> items);

    void addItem(T item);

    void setItems(List<T> items);

    void clearItems();
}
