/*
 * Validates phone numbers and ID card numbers by regular expression; 18-character ID numbers also
 * get a weighted checksum on their last character.
 */
package com.lanvonia.xmstmemployee.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RexUtils {
    /** 手机号：1开头11位 */
    private static final Pattern PHONE_NO = Pattern.compile("^1[3-9]\\d{9}$");
    /** 身份证号：15位数字，或17位数字加数字/X */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final int[] ID_CARD_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isPhoneNo(String phoneNo) {
        return phoneNo != null && PHONE_NO.matcher(phoneNo).matches();
    }

    /**
     * 18位身份证号同时校验末位校验码
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHT[i];
            }
            // Each of the first 17 digits is multiplied by its weight and summed; sum % 11 (0 to
            // 10) indexes ID_CARD_CHECK, and upper-casing lets a lowercase x pass. Example:
            // remainder 2 requires 'X'.
            return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK[sum % 11];
        }
        // 15-digit numbers have no check character, so matching the pattern is enough.
        return true;
    }
}
