/*
 * A day's schedule split into morning and afternoon slot lists, delivered to
 * IExplainSessionsContrast.View.explainDailyArrangeListSuc.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import java.io.Serializable;
import java.util.List;

public class MktExplainDailyVO implements Serializable {

    /** 排班上午讲解计划vo计划 */
    public List<MktExplainDailyArrangeVO> amArrangeList;
    /** 排班下午讲解计划vo计划 */
    public List<MktExplainDailyArrangeVO> pmArrangeList;
}
