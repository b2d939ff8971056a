/*
 * Copies a list element by element by turning each item into JSON with one shared Gson and parsing
 * it back as that item's runtime class, keeping null entries as null.
 */
package com.lanvonia.xmstmemployee.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 深拷贝：逐个元素经 JSON 复制，副本的修改不影响原列表
 */
public class DeepCopy {
    private static final Gson GSON = new Gson();

    public static <T> List<T> deepCopy(List<T> src) {
        if (src == null) {
            return null;
        }
        List<T> dest = new ArrayList<>(src.size());
        for (T item : src) {
            if (item == null) {
                dest.add(null);
            } else {
                // Using item.getClass() rather than T keeps the fields of a subclass; nested
                // fields are still rebuilt from their declared types.
                dest.add((T) GSON.fromJson(GSON.toJson(item), item.getClass()));
            }
        }
        return dest;
    }
}
