/*
 * Wraps a list of plan entries. The list stays null, not empty, until setPlanList is called.
 */
package com.quavivan.ram.myapp.data.planlist;

import java.util.List;

public class Data {

	private List<BriefPlanInfo> planList = null;

	public List<BriefPlanInfo> getPlanList() {
		return planList;
	}

	public void setPlanList(List<BriefPlanInfo> planList) {
		this.planList = planList;
	}

}
