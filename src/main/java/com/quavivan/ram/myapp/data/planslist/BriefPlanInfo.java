/*
 * Holds six text values for one plan entry: the four that the planlist package's entry has, plus
 * onlinePlanPoid and financeGroup. Each field changes only through its own setter.
 */
package com.quavivan.ram.myapp.data.planslist;

public class BriefPlanInfo {

	/**
	 * All six fields default to null, not to an empty string, so a getter on a field that was
	 * never set returns null.
	 */
	private String planName = null;
	private String planType = null;
	private String planPoid = null;
	private String planBandwidth = null;
	private String onlinePlanPoid = null;
	private String financeGroup = null;

	public String getFinanceGroup() {
		return financeGroup;
	}

	public String getOnlinePlanPoid() {
		return onlinePlanPoid;
	}

	public String getPlanBandwidth() {
		return planBandwidth;
	}

	public String getPlanName() {
		return planName;
	}

	public String getPlanPoid() {
		return planPoid;
	}

	public String getPlanType() {
		return planType;
	}

	public void setFinanceGroup(String financeGroup) {
		this.financeGroup = financeGroup;
	}

	public void setOnlinePlanPoid(String onlinePlanPoid) {
		this.onlinePlanPoid = onlinePlanPoid;
	}

	public void setPlanBandwidth(String planBandwidth) {
		this.planBandwidth = planBandwidth;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setPlanPoid(String planPoid) {
		this.planPoid = planPoid;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

}
