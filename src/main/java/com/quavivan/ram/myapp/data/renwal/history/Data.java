/*
 * Wraps a list of renewal entries. The list stays null, not empty, until setRenewalHistory is
 * called.
 */
package com.quavivan.ram.myapp.data.renwal.history;

import java.util.List;

public class Data {

	private List<RenewalInfo> renewalHistory = null;

	public List<RenewalInfo> getRenewalHistory() {
		return renewalHistory;
	}

	public void setRenewalHistory(List<RenewalInfo> renewalHistory) {
		this.renewalHistory = renewalHistory;
	}

}
