/*
 * Groups plan entries into lists keyed by a string and carries a CustomMessage alongside them.
 */
package com.quavivan.ram.myapp.data.planslist;

import com.quavivan.ram.myapp.data.CustomMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanListResponseData {

	/**
	 * The map starts as an empty HashMap, so getPlansMap returns a non-null map until setPlansMap
	 * replaces it, and that setter accepts null. The getter returns the map itself, not a copy, so
	 * changes a caller makes to it show up in this object.
	 */
	private Map<String, List<BriefPlanInfo>> plansMap = new HashMap<String, List<BriefPlanInfo>>();
	private CustomMessage message = null;

	public CustomMessage getMessage() {
		return message;
	}

	public Map<String, List<BriefPlanInfo>> getPlansMap() {
		return plansMap;
	}

	public void setMessage(CustomMessage message) {
		this.message = message;
	}

	public void setPlansMap(Map<String, List<BriefPlanInfo>> plansMap) {
		this.plansMap = plansMap;
	}

}
