/*
 * Formats millisecond timestamps as text and parses text back with SimpleDateFormat, using the
 * default time zone. Because SimpleDateFormat keeps mutable state, getTime and dateToTimestamp
 * lock the format they are given, which lets the two shared static formats be used from several
 * threads. getTime16 and getTime10 build a new format on each call, so they share nothing.
 */
package com.zalroria.utilsmodule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /** yyyy-MM-dd HH:mm:ss */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /** yyyy-MM-dd */
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    private TimeUtils() {
        throw new AssertionError();
    }

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        // The lock protects only callers that synchronize on the same instance.
        synchronized (dateFormat) {
            return dateFormat.format(new Date(timeInMillis));
        }
    }

    /**
     * In DEFAULT_DATE_FORMAT.
     */
    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    /**
     * yyyy-MM-dd HH:mm (16 characters)
     */
    public static String getTime16(long timeInMillis) {
        // With the default time zone set to UTC, 0 ms gives "1970-01-01 00:00".
        return getTime(timeInMillis, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
    }

    /**
     * yyyy-MM-dd (10 characters)
     */
    public static String getTime10(long timeInMillis) {
        return getTime(timeInMillis, getDateFormat10());
    }

    public static SimpleDateFormat getDateFormat10() {
        // Returns a new instance on each call, unlike the shared DATE_FORMAT_DATE.
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    /**
     * @return the time in milliseconds, or 0 when the string is empty or does not parse
     */
    public static long dateToTimestamp(String date, SimpleDateFormat dateFormat) {
        // null and "" both return 0 without parsing.
        if (StringUtils.isEmpty(date)) {
            return 0;
        }
        try {
            synchronized (dateFormat) {
                // parse(String) reads from the start and ignores trailing text; text that does not
                // match raises ParseException, which is turned into 0.
                return dateFormat.parse(date).getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
