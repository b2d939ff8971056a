/*
 * Five modes for filtering station searches: by start station, by end station, by line ID only, no
 * filtering, or start, end and line together; each constant holds a Chinese description.
 */
package com.lanvonia.xmstmemployee.core.constant;

import java.util.HashMap;
import java.util.Map;

public enum MbsSearchStationFilterTypeEnum {

    FILTER_START("过滤起点站"),
    FILTER_END("过滤终点站"),
    FILTER_LINE_ID("只过滤线路ID"),
    NON("不过滤"),
    ALL("既有起点、终点也有确定线路");

    private static final Map<String, MbsSearchStationFilterTypeEnum> toEnum = new HashMap<>();

    static {
        for (MbsSearchStationFilterTypeEnum mssfte : MbsSearchStationFilterTypeEnum.values()) {
            toEnum.put(mssfte.name, mssfte);
        }
    }

    private String name;

    MbsSearchStationFilterTypeEnum(String name) {

        this.name = name;
    }
}
