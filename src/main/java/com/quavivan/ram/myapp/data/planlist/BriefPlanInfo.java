/*
 * Holds four text values for one plan entry. Each field starts as null and changes only through
 * its setter, and each getter returns the stored reference, so a field that was never set reads
 * back as null.
 */
package com.quavivan.ram.myapp.data.planlist;

public class BriefPlanInfo {

	private String planName = null;
	private String planType = null;
	private String planPoid = null;
	private String planBandwidth = null;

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
