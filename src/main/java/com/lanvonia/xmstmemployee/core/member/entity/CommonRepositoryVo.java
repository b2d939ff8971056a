/*
 * Bundles a single item of type T, a list of T and a venue id. The constructor records
 * SigningUtils.getRealServiceTs() in lastRequestTime.
 */
package com.lanvonia.xmstmemployee.core.member.entity;

import com.lanvonia.xmstmemployee.utils.SigningUtils;

import java.util.List;

/**
 * 通用仓库实体类
 */
public class CommonRepositoryVo<T> {

    public T data;

    public List<T> dataList;

    public long lastRequestTime;

    public String lastVenueId;

    public CommonRepositoryVo(T data, List<T> dataList, String lastVenueId) {
        this.data = data;
        this.dataList = dataList;
        this.lastRequestTime = SigningUtils.getRealServiceTs();
        this.lastVenueId = lastVenueId;
    }

}
