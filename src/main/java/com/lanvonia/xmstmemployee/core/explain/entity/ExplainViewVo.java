/*
 * Pairs two MktViewVO summaries, activity and explain, as the object passed to
 * IExplainOverviewContrast.View.explainViewSuc.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import java.io.Serializable;

public class ExplainViewVo implements Serializable {
	public MktViewVO activityView;
	public MktViewVO explainView;
}
