/*
 * Holds one explain session's details: state codes, planned and real times, area, theme, grades
 * and paging fields. It also holds a nested list of customer assessments. It is the payload of the
 * detail, detail-info and record contracts, and its nested bean feeds the evaluate contract.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import java.io.Serializable;
import java.util.List;

public class ExplainInfoVo implements Serializable {

	public String advanceExplainTime;
	public String areaId;
	public String areaName;
	public String assessExpireTime;
	public String assessUrl;
	public String createTime;
	/** 当前页 */
    public int current;
	public List<CustomerAssessesBean> customerAssesses;
	public double customerGrade;
	public String dealTimeId;
	public String explainContact;

	/**
	 * Raw state code; the enums in the constants package decode it, and any code they do not list
	 * becomes NOT_STARTED.
	 */
	public int explainState;

	public int explainTime;
	public String explainer;
	public String id;
	public int judgeNum;
	public String rallyPoint;
	public String realEndTime;
	public String realStartTime;
	public Boolean searchCount;
    /** 每页显示条数 */
    public int size;
	public String startDateTime;
	public int state;
	/** 讲解主题id */
	public String themeId;

	public String themeName;
	public int type;
	public String venueId;

	/**
	 * One customer's assessment of an explain; IExplainEvaluateContrast.View.showEvaluate receives
	 * a list of these.
	 */
	public static class CustomerAssessesBean implements Serializable {
		public String activityId;
		public String assessTime;
		public String customerAdvice;
		public String customerAssess;
		/** 客户评分 */
		public double customerGrade;
		/** 联系电话 */
		public String linkPhone;
		public String reservationId;
		/** 标题 */
		public String title;
		/** 标题类型 */
		public int titleType;
	}
}
