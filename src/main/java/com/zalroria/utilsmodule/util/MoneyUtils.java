/*
 * Turns amounts in hundredths (divided by 100) into yuan strings with DecimalFormat, optionally
 * prefixed with ¥ or suffixed with 元, and converts yuan back to a hundredths string. Three
 * formatters render two decimals, then test money % 100 and, on a whole amount, re-render with no
 * decimals; the two rounding-mode variants keep two decimals even then. Unless a method sets
 * RoundingMode.DOWN, DecimalFormat's default half-even rounding applies.
 */
package com.zalroria.utilsmodule.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MoneyUtils {

    /**
     * 得到金额的字符串
     */
    public static String getMoneyString(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        String moneyStr = "¥" + decimalFormat.format(money / 100);
        // Example: 12345 gives "¥123.45" and 12350 gives "¥123.50", but 300 takes this branch and
        // gives "¥3".
        if (money % 100 == 0) {
            decimalFormat = new DecimalFormat("##0");
            moneyStr = "¥" + decimalFormat.format(money / 100);
        }
        return moneyStr;
    }

    /**
     * 得到中文的金额的字符串
     */
    public static String getMoneyStringInChinese(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        // Multiplying by 0.01 and dividing by 100 both scale hundredths to yuan, so 250 gives
        // "2.50元".
        String moneyStr = decimalFormat.format(money * 0.01) + "元";
        if (money % 100 == 0) {
            decimalFormat = new DecimalFormat("##0");
            moneyStr = decimalFormat.format(money / 100) + "元";
        }
        return moneyStr;
    }

    /**
     * 得到金额的字符串 精度2 取整 (3.555 -> 3.55 以分为单位使用)
     */
    public static String getMoneyStringInSimple(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        // DOWN truncates rather than rounds, so 355.5 becomes 3.555 and prints as "3.55".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String moneyStr = decimalFormat.format(money * 0.01);
        if (money % 100 == 0) {
            decimalFormat = new DecimalFormat("##0");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            moneyStr = decimalFormat.format(money / 100);
        }
        return moneyStr;
    }

    /**
     * 得到金额的字符串 精度2 取整 (3.555 -> 3.55)
     */
    public static String getMoneyStringRoundingMode(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String moneyStr = decimalFormat.format(money / 100);
        if (money % 100 == 0) {
            // Whole amounts keep the two-decimal pattern here, so 300 gives "3.00".
            decimalFormat = new DecimalFormat("##0.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            moneyStr = decimalFormat.format(money * 0.01);
        }
        return moneyStr;
    }

    /**
     * 得到金额的字符串 精度2 取整 (3.555 -> 3.55)
     */
    public static String getMoneyRoundingModeString(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String moneyStr = "¥" + decimalFormat.format(money / 100);
        if (money % 100 == 0) {
            decimalFormat = new DecimalFormat("##0.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            moneyStr = "¥" + decimalFormat.format(money * 0.01);
        }
        return moneyStr;
    }

    /**
     * 元转分的字符串 向上取整 (3.022 -> 303)
     */
    public static String setMoneyRoundingModeString(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("##0");
        decimalFormat.setRoundingMode(RoundingMode.UP);
        // BigDecimal.valueOf goes through the double's decimal string, so 3.022 becomes 302.2
        // after the shift, and UP rounds away from zero to "303".
        return decimalFormat.format(BigDecimal.valueOf(money).movePointRight(2));
    }

}
