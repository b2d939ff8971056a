/*
 * Parses a time string with a caller-supplied pattern in the China locale into epoch milliseconds,
 * and returns 0 for null, empty or unparseable input.
 */
package com.lanvonia.xmstmemployee.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期转换
 */
public class DateUtils {

    /**
     * 按格式把时间字符串转为毫秒时间戳，为空或格式不符时返回0
     */
    public static long convertToLong(String time, String pattern) {
        if (time == null || time.length() == 0) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
