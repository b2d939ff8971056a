/*
 * One serialisable report row: an icon, a title, a count and an amount.
 */
package com.lanvonia.xmstmemployee.core.dataReport.entity;

import java.io.Serializable;

public class DataReportVo  implements Serializable {

    public int icon;

    public String title;
    // 数量
    public int num;
    // 营业额
    public int amount;
}
