/*
 * Wraps the list of available areas and turns it into a string array ready for a picker, with a
 * trailing "OTHERS" choice.
 */
package com.quavivan.ram.myapp.data.newconnection.areas;

import java.util.List;

public class Data {
	private List<Area> availableAreas = null;

	/**
	 * Sizes the array one larger than the list and copies each area name in list order; the loop
	 * leaves i equal to the count, so "OTHERS" lands in the last slot. For example, two areas give
	 * [a, b, "OTHERS"] and an empty list gives ["OTHERS"]. If the list was never set, size()
	 * throws a NullPointerException.
	 */
	public String[] getAreaListAsArray() {
		int count = availableAreas.size();
		int i;
		String[] spinnerArrayAreasList = new String[count + 1];
		for (i = 0; i < availableAreas.size(); i++) {
			spinnerArrayAreasList[i] = availableAreas.get(i).getArea();
		}
		spinnerArrayAreasList[i] = "OTHERS";

		return spinnerArrayAreasList;
	}

	public List<Area> getAvailableAreas() {
		return availableAreas;
	}

	public void setAvailableAreas(List<Area> availableAreas) {
		this.availableAreas = availableAreas;
	}
}
