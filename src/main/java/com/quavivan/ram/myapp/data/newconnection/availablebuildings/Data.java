/*
 * Wraps the list of available buildings and turns it into a string array for a picker, adding a
 * final "OTHERS" entry.
 */
package com.quavivan.ram.myapp.data.newconnection.availablebuildings;

import java.util.List;

public class Data {
	private List<Building> availableBuildings = null;

	public List<Building> getAvailableBuildings() {
		return availableBuildings;
	}

	/**
	 * Copies each building name in list order into an array of length count+1. The finished loop
	 * index equals the count, so "OTHERS" always fills the last slot. For example, three buildings
	 * give four entries. An unset list throws a NullPointerException.
	 */
	public String[] getBuildingsListAsArray() {
		int count = availableBuildings.size();
		int i;
		String[] spinnerArrayAreasList = new String[count + 1];
		for (i = 0; i < availableBuildings.size(); i++) {
			spinnerArrayAreasList[i] = availableBuildings.get(i).getBuilding();
		}
		spinnerArrayAreasList[i] = "OTHERS";

		return spinnerArrayAreasList;
	}

	public void setAvailableBuildings(List<Building> availableBuildings) {
		this.availableBuildings = availableBuildings;
	}
}
