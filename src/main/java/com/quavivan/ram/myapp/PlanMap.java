/*
 * Holds one plan as string-keyed values such as "bandwidth", "planDescription" and "financeGroup",
 * plus a selection flag that adapters use to highlight a row. getBanndwidthLabel formats the
 * bandwidth value for display.
 */
package com.quavivan.ram.myapp;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PlanMap extends HashMap<String, Object> implements Map<String, Object>, Serializable{
	public static final double DOUBLE1024 = 1024.0;

	/**
	 * This flag is not a map entry, so HashMap's equals and hashCode ignore it.
	 */
	boolean isSelected = false;

	/**
	 * @description method returns bandwidth for display on the planList
	 * @return
	 */
	public String getBanndwidthLabel() {
		String bandString = String.valueOf(this.get("bandwidth"));
		int bandwidth = 0;
		// A missing "bandwidth" becomes the string "null" here and makes parseDouble throw
		// NumberFormatException.
		double bandwidthDouble = Double.parseDouble(bandString);
		// The value is taken as Kbps and truncated. For example, 512 gives "512 Kbps", 1536 gives
		// "1 Mbps" and 2048 gives "2 Mbps".
		if (bandwidthDouble<DOUBLE1024){
			bandwidth = (int) bandwidthDouble;
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append(bandwidth).append(" Kbps");
			return strBuilder.toString();

		}
		bandwidth = (int) (bandwidthDouble/DOUBLE1024);
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(bandwidth).append(" Mbps");

		return strBuilder.toString();
	}
	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}
	/**
	 * @param isSelected the isSelected to set
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	/* (non-Javadoc)
	 * @see java.util.HashMap#toString()
	 */
	@Override
	public String toString() {
		return "PlanMap{" +
				"isSelected=" + isSelected +
				"} " + super.toString();
	}
}
