/*
 * Response wrapper whose payload is the nested map of plan type, then bandwidth, then plan list.
 */
package com.quavivan.ram.myapp;

import java.util.List;
import java.util.Map;

public class PlanMapListResponse extends BaseResponse<Map<String, Map<String, List<PlanMap>>>>{

	@Override
	public String toString() {
		return "PlanMapListResponse{" +
				"} " + super.toString();
	}
}
