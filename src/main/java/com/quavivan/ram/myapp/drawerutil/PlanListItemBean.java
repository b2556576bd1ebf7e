/*
 * Row model for the plan list, holding a display name, a tag, a selected flag and the plan's
 * BriefPlanInfo. The tag is used both for ordering and as the row layout's tag. PlanListAdapter
 * reads the finance group and plan name from BriefPlanInfo.
 */
package com.quavivan.ram.myapp.drawerutil;

import com.quavivan.ram.myapp.data.planslist.BriefPlanInfo;

public class PlanListItemBean implements Comparable<PlanListItemBean> {

	/**
	 * Data container class towards displaying Available Plans items
	 */
	private String name;
	private String tag;
	private boolean isItemSelected;
	private BriefPlanInfo briefPlanInfo;

	@Override
	public int compareTo(PlanListItemBean another) {

		// Orders beans by tag in String natural order, so sorting beans sorts by tag, e.g. "10"
		// before "9". Both tags must be non-null.
		return this.tag.compareTo(another.getTag());
	}

	public PlanListItemBean(String name, String tag, boolean isItemSelected,
			BriefPlanInfo briefPlanInfo) {
		super();
		this.name = name;
		this.tag = tag;
		this.isItemSelected = isItemSelected;
		this.briefPlanInfo = briefPlanInfo;
	}

	public BriefPlanInfo getBriefPlanInfo() {
		return briefPlanInfo;
	}

	public String getName() {
		return name;
	}

	public String getTag() {
		return tag;
	}

	public boolean isItemSelected() {
		return isItemSelected;
	}

	public void setBriefPlanInfo(BriefPlanInfo briefPlanInfo) {
		this.briefPlanInfo = briefPlanInfo;
	}

	public void setItemSelected(boolean isItemSelected) {
		this.isItemSelected = isItemSelected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}



}
