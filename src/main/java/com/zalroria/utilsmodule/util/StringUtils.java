package com.zalroria.utilsmodule.util;

public class StringUtils {

    private StringUtils() {
        throw new AssertionError();
    }

    /**
     * null or length 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * The number in a count field; an empty field counts as 0.
     */
    public static int parseCount(CharSequence text) {
        return text.length() == 0 ? 0 : Integer.parseInt(text.toString());
    }

    /**
     * Both null counts as equal.
     */
    public static boolean isEquals(String actual, String expected) {
        return actual == expected || (actual != null && actual.equals(expected));
    }

    /**
     * 隐藏手机号中间四位, 如 13812345678 -> 138****5678. Shorter strings are returned unchanged.
     */
    public static String hideHalfPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
